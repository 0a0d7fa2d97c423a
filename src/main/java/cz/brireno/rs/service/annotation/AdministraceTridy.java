/*
 * Type annotation kept at runtime for reflection. nazev is required.
 */
package cz.brireno.rs.service.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface AdministraceTridy {
	/**
	 * The default is a one-element array holding an empty string, not an empty array, so readers
	 * see length 1.
	 */
	String[] polozkyAdministrace() default {""};
	String nazev();
}
