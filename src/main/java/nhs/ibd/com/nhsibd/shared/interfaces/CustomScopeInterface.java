/*
 * Declares a scope annotation retained at runtime; bindings and components marked with it share
 * one instance per component.
 */
package nhs.ibd.com.nhsibd.shared.interfaces;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

public interface CustomScopeInterface {
    @Scope
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @interface CustomScope{}
}
