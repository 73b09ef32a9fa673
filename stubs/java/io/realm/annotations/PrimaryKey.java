// Stand-in for Realm, kept in a JSON file per configuration; see the README's stubs/ table.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Realm's (io.realm) primary key annotation: at most one stored object of a class
 * per value of the marked field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
