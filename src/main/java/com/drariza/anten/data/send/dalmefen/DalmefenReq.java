/*
 * Narrows lookups and removal on an ArrayList to DalmefenReqData: each Object override checks the
 * type and forwards to a typed overload, which calls the matching ArrayList method. size goes
 * through getSize to super.size, so both report the same count.
 */
package com.drariza.anten.data.send.dalmefen;

import java.util.ArrayList;

/**
 * A typed list of DalmefenReqData. Each Object overload accepts only DalmefenReqData and returns
 * false or -1 for any other type, without passing it to ArrayList.
 */
public final class DalmefenReq extends ArrayList<DalmefenReqData> {
    public int getSize() {
        return super.size();
    }

    public boolean contains(DalmefenReqData dalmefenReqData) {
        return super.contains((Object) dalmefenReqData);
    }

    public int indexOf(DalmefenReqData dalmefenReqData) {
        return super.indexOf((Object) dalmefenReqData);
    }

    public int lastIndexOf(DalmefenReqData dalmefenReqData) {
        return super.lastIndexOf((Object) dalmefenReqData);
    }

    /**
     * Casting to Object selects ArrayList.remove(Object), which removes the first equal element,
     * rather than the index-based remove(int).
     */
    public boolean remove(DalmefenReqData dalmefenReqData) {
        return super.remove((Object) dalmefenReqData);
    }

    /**
     * After the instanceof check, the cast makes the compiler pick the typed overload, so this
     * method does not call itself.
     */
    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof DalmefenReqData) {
            return contains((DalmefenReqData) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof DalmefenReqData) {
            return indexOf((DalmefenReqData) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof DalmefenReqData) {
            return lastIndexOf((DalmefenReqData) obj);
        }
        return -1;
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof DalmefenReqData) {
            return remove((DalmefenReqData) obj);
        }
        return false;
    }
}
