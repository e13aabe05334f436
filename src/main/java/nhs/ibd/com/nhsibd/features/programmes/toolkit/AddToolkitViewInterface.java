/*
 * Declares an empty interface with no methods for the toolkit view.
 */
package nhs.ibd.com.nhsibd.features.programmes.toolkit;

public interface AddToolkitViewInterface {
}
