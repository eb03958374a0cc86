/*
 * Runtime field marker; value is the id of the view assigned to the field.
 */
package ra.genius.query.annotation.define;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface FindView {
	int value();
}
