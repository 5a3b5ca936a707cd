/*
 * Empty public class with only a no-argument constructor and no state.
 */
package com.cylanex.dropmaps;

public class DataBindingTriggerClass {
    public DataBindingTriggerClass() {
    }
}
