/*
 * Runtime method marker; value is the view id whose clicks call the marked method.
 */
package ra.genius.query.annotation.define;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Click {
	int value();
}
