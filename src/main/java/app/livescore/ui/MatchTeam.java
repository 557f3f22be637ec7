/*
 * Holds a team's optional id, required name and optional logo as an immutable value, with equality
 * and hashing over all three fields.
 */
package app.livescore.ui;

import kotlin.jvm.internal.Intrinsics;

public final class MatchTeam {
    private final Integer id;
    private final String name;
    private final String logo;

    /**
     * Only name must be non-null; id and logo may be null.
     */
    public MatchTeam(Integer id, String name, String logo) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.logo = logo;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MatchTeam)) {
            return false;
        }
        MatchTeam other = (MatchTeam) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, other.logo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer id = this.id;
        // A null id counts as 0. With id null, name "A" (hash 65) and logo null, the result is
        // (0*31 + 65)*31 + 0 = 2015.
        int result = ((id == null ? 0 : id.hashCode()) * 31 + this.name.hashCode()) * 31;
        String logo = this.logo;
        return result + (logo != null ? logo.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MatchTeam(id=" + this.id + ", name=" + this.name + ", logo=" + this.logo + ")";
    }
}
