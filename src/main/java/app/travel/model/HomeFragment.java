package app.travel.model;

/**
 * Event: the MoneyBack member logged in; member pages reload.
 */
public class HomeFragment {
}
