/*
 * Exposes the phone number given at construction as a String injectable under
 * PhoneNumberQualifier.
 */
package app.di

import toothpick.config.Module
import app.di.binding.PhoneNumberQualifier

class PhoneModule(phoneNumber: String) : Module() {
    init {
        bind(String::class.java).withName(PhoneNumberQualifier::class.java).toInstance(phoneNumber)
    }
}
