package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/* Marks a spec checker's test: where it stands in the report, what it is
 * worth, and what to tell the student when it fails. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecCheckTest {
    /**
     * No default, so every use must give one; failures are listed ascending.
     */
    int order();

    int nPoints() default 0;

    String msg() default "";
}
