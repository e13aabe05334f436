/*
 * An empty class: an instance carries no data, so receivers act on its type alone.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes.events

class UpdatePostBarEvent
