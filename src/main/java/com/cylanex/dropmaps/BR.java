/*
 * Integer ids for bindable properties, from _all at 0 through viewModel at 5, named by constant.
 */
package com.cylanex.dropmaps;

public class BR {
    public static final int _all = 0;
    public static final int imageUrl = 1;
    public static final int infoType = 2;
    public static final int isPurchased = 3;
    public static final int title = 4;
    public static final int viewModel = 5;
}
