/*
 * Method annotation kept at runtime, used on the SnimekAnimace getters. Its nazev, napoveda,
 * typFormular and razeni elements are required, while the hodnoty and validation elements are
 * optional.
 */
package cz.brireno.rs.service.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface AdministracePolozkyObjekt {
	String nazev();
	String napoveda();
	String typFormular();
	String hodnoty() default "";
	int razeni();
	String validaceTyp() default "";
	/**
	 * When no value is given, validacePozadovan is false.
	 */
	boolean validacePozadovan() default false;
	String validaceParametry() default "";
}
