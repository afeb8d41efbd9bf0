/*
 * Declares a second runtime-retained javax.inject scope annotation, separate from ActivityScope,
 * for scoping injected bindings.
 */
package app.di3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
