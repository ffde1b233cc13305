/*
 * Holds four values fixed at construction and compares by value: equals uses null-safe equality on
 * each slot, and hashCode and toString are built from the same four slots. The getters and the
 * componentN accessors return the same fields.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class Quadruple<A, B, C, D> {
    public final A first;
    public final D fourth;
    public final B second;
    public final C third;

    public Quadruple(A first, B second, C third, D fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final A getFirst() {
        return this.first;
    }

    public final D getFourth() {
        return this.fourth;
    }

    public final B getSecond() {
        return this.second;
    }

    public final C getThird() {
        return this.third;
    }

    // Destructuring, as Kotlin callers write it: val (a, b, c, d) = quadruple.
    public final A component1() {
        return this.first;
    }

    public final B component2() {
        return this.second;
    }

    public final C component3() {
        return this.third;
    }

    public final D component4() {
        return this.fourth;
    }

    /**
     * Generic types are erased at runtime, so only the four values are compared. Matching nulls in
     * the same slot count as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Quadruple)) {
            return false;
        }
        Quadruple quadruple = (Quadruple) other;
        if (!Intrinsics.areEqual(this.first, quadruple.first) || !Intrinsics.areEqual(this.second, quadruple.second) || !Intrinsics.areEqual(this.third, quadruple.third) || !Intrinsics.areEqual(this.fourth, quadruple.fourth)) {
            return false;
        }
        return true;
    }

    /**
     * Each slot is folded as (sum + hash) * 31, and a null slot counts as 0. If first hashes to 1
     * and the rest are null, the steps give 31, 961, 29791 and finally 29791. If all four are
     * null, the result is 0.
     */
    public int hashCode() {
        A first = this.first;
        int result = (first == null ? 0 : first.hashCode()) * 31;
        B second = this.second;
        int result2 = (result + (second == null ? 0 : second.hashCode())) * 31;
        C third = this.third;
        int result3 = (result2 + (third == null ? 0 : third.hashCode())) * 31;
        D fourth = this.fourth;
        return result3 + (fourth != null ? fourth.hashCode() : 0);
    }

    public String toString() {
        // For example: "Quadruple(first=1, second=null, third=a, fourth=true)".
        return "Quadruple(first=" + this.first + ", second=" + this.second + ", third=" + this.third + ", fourth=" + this.fourth + ")";
    }
}
