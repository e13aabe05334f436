/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package nhs.ibd.com.nhsibd.shared.Api;

public class RetrofitSetup {
}
