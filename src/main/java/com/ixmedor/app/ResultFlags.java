/*
 * Immutable pair of booleans, results and meeting, compared by value; BOTH has both set to true.
 */
package com.ixmedor.app;

public final class ResultFlags {
    public static final ResultFlags BOTH = new ResultFlags(true, true);
    public final boolean meeting;
    public final boolean results;

    /**
     * Arguments come in the order results then meeting, the reverse of the field order, so new
     * ResultFlags(true, false) means results only.
     */
    public ResultFlags(boolean results, boolean meeting) {
        this.results = results;
        this.meeting = meeting;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResultFlags)) return false;
        ResultFlags flags = (ResultFlags) other;
        if (this.results != flags.results) return false;
        return this.meeting == flags.meeting;
    }

    @Override
    public final int hashCode() {
        // Example: results=true and meeting=false give 1231*31 + 1237 = 39398.
        return Boolean.hashCode(this.meeting) + (Boolean.hashCode(this.results) * 31);
    }

    @Override
    public final String toString() {
        return "Flags(results=" + this.results + ", meeting=" + this.meeting + ")";
    }
}
