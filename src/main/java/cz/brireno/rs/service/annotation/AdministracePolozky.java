/*
 * Method annotation kept at runtime for reflection. napis and typBoxu must be given, while
 * jsonCombo and selectJson default to an empty string.
 */
package cz.brireno.rs.service.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface AdministracePolozky {
	String napis();
	String typBoxu();
	String jsonCombo() default "";
	String selectJson() default "";
}
