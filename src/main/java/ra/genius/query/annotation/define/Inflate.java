/*
 * Runtime class marker; value is the layout resource id GActivity sets in onCreate.
 */
package ra.genius.query.annotation.define;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Inflate {
	int value();
}
