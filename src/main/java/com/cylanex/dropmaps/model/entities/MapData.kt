/*
 * Describes one map. It is parsed from JSON through its SerializedName keys and stored as a
 * map_data row keyed by id. The preview list is stored through the database's JSON converter, and
 * isSelected is a selection flag kept out of the table. Equality and hashing both treat preview as
 * a set and both include isSelected, so they agree with each other.
 */
package com.cylanex.dropmaps.model.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(
    tableName = "map_data",
)

data class MapData(
    @PrimaryKey var id: Long,
    @SerializedName("description") var description: String,
    @SerializedName("image") var image: String,
    @SerializedName("preview") var preview: List<String>,
    @SerializedName("resource") var resource: String,
    @SerializedName("title") var title: String,
) {
    /**
     * Because this field is ignored by Room, every map read from the database starts unselected.
     */
    @Ignore
    var isSelected: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MapData

        // Duplicates are dropped as well as order, so a preview of a, b, a equals a preview of b,
        // a.
        if (id != other.id) return false
        if (description != other.description) return false
        if (image != other.image) return false
        // Preview lists are compared by contained items only, not by order
        if (this.preview.toSet() != other.preview.toSet()) return false
        if (resource != other.resource) return false
        if (title != other.title) return false
        // A selected and an unselected copy of the same map are unequal, so toggling selection
        // changes equality and the hash.
        if (this.isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + image.hashCode()
        // Hashed as a set, like the preview check, so equal objects hash alike.
        result = 31 * result + preview.toSet().hashCode()
        result = 31 * result + resource.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }
}
