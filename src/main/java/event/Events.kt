package event

/** Posted when the clock's time source (local or network) is switched. */
class TimeSourceEvent

/** Asks subscribers to reload what they show. */
class RefreshEvent
