/*
 * Declares an event type with no fields, so its only information is its class.
 */
package com.dorvirio.fabriexpert.event;

public class EnterpriseFragmentEvent {
}
