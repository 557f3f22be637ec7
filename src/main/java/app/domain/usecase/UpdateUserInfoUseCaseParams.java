/*
 * Bundles the five inputs of a profile update into an immutable value that EditProfileUseCase
 * reads, and any of the five may be null. equals compares the fields one by one with null-tolerant
 * checks, hashCode turns null into 0 and combines the fields in declaration order, and toString
 * lists every field.
 */
package app.domain.usecase;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class UpdateUserInfoUseCaseParams {

    private final String url;
    private final String fullName;
    private final String birthDate;
    private final String gender;
    private final File imageFile;


    public UpdateUserInfoUseCaseParams(
            String url,
            String fullName,
            String birthDate,
            String gender,
            File imageFile
    ) {
        this.url = url;
        this.fullName = fullName;
        this.birthDate = birthDate;
        this.gender = gender;
        this.imageFile = imageFile;
    }

    @Nullable
    public String getBirthDate() {
        return birthDate;
    }

    @Nullable
    public String getFullName() {
        return fullName;
    }

    @Nullable
    public String getGender() {
        return gender;
    }

    @Nullable
    public File getImageFile() {
        return imageFile;
    }

    @Nullable
    public String getUrl() {
        return url;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof UpdateUserInfoUseCaseParams)) {
            return false;
        }

        UpdateUserInfoUseCaseParams that = (UpdateUserInfoUseCaseParams) o;

        // The checks run in field order and return false at the first field that differs.
        if (!Intrinsics.areEqual(url, that.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(fullName, that.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(birthDate, that.birthDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(gender, that.gender)) {
            return false;
        }
        // Files are compared through Intrinsics.b, so two File objects with equal paths count as equal.
        return Intrinsics.areEqual(imageFile, that.imageFile);
    }

    @Override
    public int hashCode() {
        // Example: with every field null the hash is 0; with url "a" and every other field null it
        // is 97 * 31^4 = 89581537.
        int result = url == null ? 0 : url.hashCode();
        result = 31 * result + (fullName == null ? 0 : fullName.hashCode());
        result = 31 * result + (birthDate == null ? 0 : birthDate.hashCode());
        result = 31 * result + (gender == null ? 0 : gender.hashCode());
        // File hashes are path-based, like File.equals, so equals and hashCode agree for the
        // image.
        result = 31 * result + (imageFile == null ? 0 : imageFile.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "UpdateUserInfoUseCaseParams(url=" + url + ", fullName=" + fullName + ", birthDate=" + birthDate + ", gender=" + gender + ", imageFile=" + imageFile + ")";
    }


}
