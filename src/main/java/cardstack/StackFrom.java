/*
 * A single constant, so None is the only stacking a caller can pick.
 */
package cardstack;

/** Where the cards under the top one peek out; None stacks them exactly under it. */
public enum StackFrom {
    None
}
