/**
 * What Ticker implements; Ticker calls nothing on it.
 */
interface Updatable {
}
