/*
 * Stand-in for the performance-monitoring vendor SDK's marker annotation, which no registry serves
 * here. It marks a class for the vendor's build-time instrumentation and does nothing at run time.
 */
package com.newrelic.agent.android.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Instrumented {
}
