package model;

/**
 * Data of the refund-policy page (RefundPolicyFragment, RoamingBrandPresenter): the page shows a
 * static layout, so it carries no fields.
 */
public class RefundPolicyData {
}
