package event;

/**
 * Event: the display language changed; each open activity restarts in the new language.
 */
public class LanguageChangeEvent {
}
