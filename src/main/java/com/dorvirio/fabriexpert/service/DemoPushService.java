/*
 * Declares an empty public class with no fields or methods.
 */
package com.dorvirio.fabriexpert.service;

public class DemoPushService {
}
