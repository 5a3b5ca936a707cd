// Stand-in for com.google.android.ump.FormError (User Messaging Platform).
package com.google.android.ump;

/**
 * Carries no message.
 */
public class FormError {
}
