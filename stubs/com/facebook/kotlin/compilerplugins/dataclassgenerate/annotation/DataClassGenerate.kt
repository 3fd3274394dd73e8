// Stand-in for the data-class compiler plugin's marker annotation (a build tool, not served): it marks a class and does nothing else.
package com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation

@Target(AnnotationTarget.CLASS)
annotation class DataClassGenerate
