/*
 * Type annotation kept at runtime, used on SnimekAnimace with a display nazev and razeni.
 * nadrazeny and the two list-item strings default to empty.
 */
package cz.brireno.rs.service.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface AdministraceTridyObjekt {
	String nazev();
	String nadrazeny() default "";
	int razeni();
	String seznamZobrazeniPolozky() default "";
	String seznamRazeniPolozky() default "";
}
