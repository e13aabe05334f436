/*
 * Carries one read-only flag, hidden, fixed when the instance is built.
 */
package nhs.ibd.com.nhsibd.features.programmes.myprogrammes.events

class MyProgrammesVisibilityChanged(val hidden: Boolean)
