package annotations;

import com.fasterxml.jackson.databind.y_2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention keeps the value readable through reflection; it defaults to y_2.class.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassAnnotation {

    Class value() default y_2.class;
}
