/*
 * Four kinds of informational content, among them subscription details and policy pages.
 */
package com.cylanex.dropmaps.model.entities

enum class InfoType {
    SUBSCRIPTION_INFO,
    TERMS_OF_USE,
    PRIVACY_POLICY,
    HELP
}
