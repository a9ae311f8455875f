/*
 * Empty LiveEvent type with no fields; its class alone identifies the event.
 */
package com.qj.zddjq.data;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class CloseApp implements LiveEvent {
}
