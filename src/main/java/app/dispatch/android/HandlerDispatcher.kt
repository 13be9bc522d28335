/*
 * Abstract base joining MainDispatcherBase with Delayable, adding no members.
 */
package app.dispatch.android

import coroutines.Delayable
import coroutines.MainDispatcherBase

abstract class HandlerDispatcher : MainDispatcherBase(), Delayable
