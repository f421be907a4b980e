package annotations;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention keeps the value readable through reflection; it defaults to PropertyNamingStrategy.class.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassAnnotation {

    Class value() default PropertyNamingStrategy.class;
}
