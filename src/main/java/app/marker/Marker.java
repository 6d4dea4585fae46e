/*
 * Runtime-retained method annotation holding one int value, which callers can read back through
 * reflection.
 */
package app.marker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Marker {
    int value();
}
