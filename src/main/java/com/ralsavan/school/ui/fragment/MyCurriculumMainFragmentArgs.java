/*
 * Holds the single integer "type" navigation argument for the curriculum tab screen. fromBundle
 * reads it from a Bundle and uses -1 when the key is absent. Equality, hashing and printing all
 * use that one value, so two instances with the same type are interchangeable.
 */
package com.ralsavan.school.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class MyCurriculumMainFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    private final int type;

    public MyCurriculumMainFragmentArgs(int type) {
        this.type = type;
    }

    /**
     * -1 marks that no type was supplied.
     */
    public MyCurriculumMainFragmentArgs() {
        this(-1);
    }

    public final int getType() {
        return this.type;
    }

    public static final MyCurriculumMainFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MyCurriculumMainFragmentArgs) {
                MyCurriculumMainFragmentArgs args = (MyCurriculumMainFragmentArgs) other;
                if (this.type == args.type) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The type itself serves as the hash, which agrees with equals comparing only type.
        return this.type;
    }

    @Override
    public String toString() {
        return "MyCurriculumMainFragmentArgs(type=" + this.type + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final MyCurriculumMainFragmentArgs fromBundle(Bundle bundle) {
            // Sets the class loader before reading, so values in the bundle unmarshal with this
            // app's classes.
            bundle.setClassLoader(MyCurriculumMainFragmentArgs.class.getClassLoader());
            int type;
            // Example: an empty bundle yields type -1, and a bundle whose "type" is 3 yields 3.
            if (bundle.containsKey("type")) {
                type = bundle.getInt("type");
            } else {
                type = -1;
            }

            return new MyCurriculumMainFragmentArgs(type);
        }
    }
}
