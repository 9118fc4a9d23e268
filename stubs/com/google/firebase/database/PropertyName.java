// Stand-in for com.google.firebase.database.PropertyName (Firebase Realtime Database client): names the
// database key of a bean property; the stand-in's Jackson mapper reads it on getters, setters and fields.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface PropertyName {
    String value();
}
