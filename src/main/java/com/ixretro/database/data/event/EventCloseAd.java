/*
 * An empty type with no fields or methods, so its instances carry no data.
 */
package com.ixretro.database.data.event;

public class EventCloseAd {
}
