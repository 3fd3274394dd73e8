/*
 * Declares an empty class with no members, and ConfigState's companion keeps one instance of it.
 */
package com.facebook.ads.redexgen.core

class ConfigStateCompanion
