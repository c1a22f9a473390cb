// Stand-in for Realm Java's io.realm.annotations.PrimaryKey: marks the field the in-memory store
// (io.realm.Realm here) replaces rows by. FIELD only, so on a Kotlin property it lands on the field.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
