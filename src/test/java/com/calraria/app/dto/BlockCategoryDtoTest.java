/*
 * Checks that a BlockCategoryDto tree survives a Parcel: roundTrip writes the dto, rewinds the
 * parcel and rebuilds a copy through CREATOR, and the test compares the copy with the original,
 * down to a child whose own children are null.
 */
package com.calraria.app.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BlockCategoryDtoTest {

    private static BlockCategoryDto roundTrip(BlockCategoryDto dto) {
        Parcel parcel = Parcel.obtain();
        dto.writeToParcel(parcel, 0);
        // Reading starts where writing stopped, so without rewinding to 0 CREATOR would read past
        // the written data.
        parcel.setDataPosition(0);
        BlockCategoryDto copy = BlockCategoryDto.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void aBlockTreeSurvivesTheParcel() {
        BlockCategoryDto child = new BlockCategoryDto(2, "Law", null, 1, null);
        BlockCategoryDto root = new BlockCategoryDto(1, "Exams", "a.png", 0, Collections.singletonList(child));

        BlockCategoryDto copy = roundTrip(root);

        assertEquals(root, copy);
        assertNull(copy.getChildren().get(0).getChildren());
    }
}
