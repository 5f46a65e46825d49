// Stand-in for the Weidian cloud-mall SDK (com.weidian.open.*, vendor aar, not served). Own code;
// only the members this project calls.
package com.weidian.open.lib.event.export;

/** An event a page raises, registered on a WDBrowser. */
public abstract class WDEvent {
}
