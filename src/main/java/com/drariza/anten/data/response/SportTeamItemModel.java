/*
 * Declares an empty model type with no fields or behaviour.
 */
package com.drariza.anten.data.response;

public class SportTeamItemModel {
}
