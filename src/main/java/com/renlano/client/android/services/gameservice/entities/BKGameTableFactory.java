/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.renlano.client.android.services.gameservice.entities;

public class BKGameTableFactory
{
}
