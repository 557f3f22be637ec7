package com.drariza.anten.data.response.film.detail

/** One role of a film's cast and crew, with the people in it. */
typealias PersonRole = PersonRoles
