/*
 * Defines an unchecked exception that has no message or cause of its own.
 */
package com.facebook.ads.redexgen.core

class ProcessingException : RuntimeException()
