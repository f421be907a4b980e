/*
 * Declares a checked exception type that carries no message or extra state of its own.
 */
package com.qualaria.boredbutton.Helpers;

public class ListDoesntExistException extends Exception {}
