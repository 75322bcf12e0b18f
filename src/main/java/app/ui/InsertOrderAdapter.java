/*
 * Writes one order object into a single flat row of orders, including its pickup window, site and
 * customer, which are stored in prefixed columns of the same row. createQuery gives an INSERT OR
 * REPLACE with 40 placeholders, and bind fills them in exactly the column list's order. bind turns
 * timestamps into text with toString and enum states into ordinals. When an embedded object is
 * null, bind writes NULL into every one of its columns, so every placeholder gets a value on every
 * call.
 */
package app.ui;

import androidx.sqlite.db.SupportSQLiteStatement;

final class InsertOrderAdapter extends EntityInsertionAdapter {
  InsertOrderAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR REPLACE makes SQLite delete a row that conflicts on a unique or primary key and insert
    // this one in its place, so writing an order whose key already exists replaces that row
    // instead of failing. The 40 placeholders must stay equal in number and order to the 40
    // columns listed.
    return "INSERT OR REPLACE INTO `orders`(`id`,`type`,`createdAt`,`arrivedAt`,`updatedAt`,`redeemedAt`,`customerState`,`orderState`,`etaAt`,`displayName`,`displayDetail`,`partnerIdentifier`,`redemptionCode`,`customerId`,`pickupType`,`customerRatingValue`,`customerRatingComments`,`pickup_window_start`,`pickup_window_end`,`site_id`,`site_name`,`site_phone`,`site_streetAddress`,`site_fullAddress`,`site_locality`,`site_region`,`site_country`,`site_postalCode`,`site_latitude`,`site_longitude`,`site_coverPhotoUrl`,`site_iconUrl`,`site_instructions`,`site_description`,`site_partnerIdentifier`,`customer_name`,`customer_phone`,`customer_carType`,`customer_carColor`,`customer_licensePlate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object entity) {
    // The cast assumes every entity passed in is an Order2; any other type throws
    // ClassCastException here.
    final Order2 value = (Order2) entity;
    // The id is a primitive and is always bound as a number, never NULL.
    stmt.bindLong(1, value.id);
    if (value.type == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.type);
    }
    // Timestamps are stored as the text of toString, and the readers parse that text back, so its
    // format is part of the stored data; a null timestamp becomes SQL NULL.
    final String _tmp;
    if (value.createdAt != null) {
      _tmp = value.createdAt.toString();
    } else {
      _tmp = null;
    }
    if (_tmp == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _tmp);
    }
    final String _tmp_1;
    if (value.arrivedAt != null) {
      _tmp_1 = value.arrivedAt.toString();
    } else {
      _tmp_1 = null;
    }
    if (_tmp_1 == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmp_1);
    }
    final String _tmp_2;
    if (value.updatedAt != null) {
      _tmp_2 = value.updatedAt.toString();
    } else {
      _tmp_2 = null;
    }
    if (_tmp_2 == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, _tmp_2);
    }
    final String _tmp_3;
    if (value.redeemedAt != null) {
      _tmp_3 = value.redeemedAt.toString();
    } else {
      _tmp_3 = null;
    }
    if (_tmp_3 == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, _tmp_3);
    }
    // Enum states are stored as ordinal numbers, so each constant's position is part of the stored
    // data: inserting or reordering constants in the enum changes what existing rows mean when
    // they are read back by index.
    final Integer _tmp_4;
    if (value.customerState == null) {
      _tmp_4 = null;
    } else {
      _tmp_4 = value.customerState.ordinal();
    }
    if (_tmp_4 == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, _tmp_4);
    }
    final Integer _tmp_5;
    if (value.orderState == null) {
      _tmp_5 = null;
    } else {
      _tmp_5 = value.orderState.ordinal();
    }
    if (_tmp_5 == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindLong(8, _tmp_5);
    }
    final String _tmp_6;
    if (value.etaAt != null) {
      _tmp_6 = value.etaAt.toString();
    } else {
      _tmp_6 = null;
    }
    if (_tmp_6 == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, _tmp_6);
    }
    if (value.displayName == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.displayName);
    }
    if (value.displayDetail == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.displayDetail);
    }
    if (value.partnerIdentifier == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.partnerIdentifier);
    }
    if (value.redemptionCode == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.redemptionCode);
    }
    if (value.customerId == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.customerId);
    }
    if (value.pickupType == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.pickupType);
    }
    // customerRatingValue is an Integer, not an int, so an order without a rating is stored as
    // NULL rather than 0.
    if (value.customerRatingValue == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindLong(16, value.customerRatingValue);
    }
    if (value.customerRatingComments == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, value.customerRatingComments);
    }
    // Pickup window columns 18 and 19. A window with start set and end null stores text and then
    // NULL, and a null window stores NULL in both. Readers treat two NULLs as no window, so a
    // window whose start and end are both null also reads back as null.
    final TimeRange2 _tmpPickupWindow = value.pickupWindow;
    if (_tmpPickupWindow != null) {
      final String _tmp_7;
      if (_tmpPickupWindow.start != null) {
        _tmp_7 = _tmpPickupWindow.start.toString();
      } else {
        _tmp_7 = null;
      }
      if (_tmp_7 == null) {
        stmt.bindNull(18);
      } else {
        stmt.bindString(18, _tmp_7);
      }
      final String _tmp_8;
      if (_tmpPickupWindow.end != null) {
        _tmp_8 = _tmpPickupWindow.end.toString();
      } else {
        _tmp_8 = null;
      }
      if (_tmp_8 == null) {
        stmt.bindNull(19);
      } else {
        stmt.bindString(19, _tmp_8);
      }
    } else {
      stmt.bindNull(18);
      stmt.bindNull(19);
    }
    // Site fields fill columns 20 to 35 in the column list's order; the site id is numeric and
    // goes through bindLong, and the rest are text, latitude and longitude included.
    final Site2 _tmpSite = value.site;
    if (_tmpSite != null) {
      stmt.bindLong(20, _tmpSite.id);
      if (_tmpSite.name == null) {
        stmt.bindNull(21);
      } else {
        stmt.bindString(21, _tmpSite.name);
      }
      if (_tmpSite.phone == null) {
        stmt.bindNull(22);
      } else {
        stmt.bindString(22, _tmpSite.phone);
      }
      if (_tmpSite.streetAddress == null) {
        stmt.bindNull(23);
      } else {
        stmt.bindString(23, _tmpSite.streetAddress);
      }
      if (_tmpSite.fullAddress == null) {
        stmt.bindNull(24);
      } else {
        stmt.bindString(24, _tmpSite.fullAddress);
      }
      if (_tmpSite.locality == null) {
        stmt.bindNull(25);
      } else {
        stmt.bindString(25, _tmpSite.locality);
      }
      if (_tmpSite.region == null) {
        stmt.bindNull(26);
      } else {
        stmt.bindString(26, _tmpSite.region);
      }
      if (_tmpSite.country == null) {
        stmt.bindNull(27);
      } else {
        stmt.bindString(27, _tmpSite.country);
      }
      if (_tmpSite.postalCode == null) {
        stmt.bindNull(28);
      } else {
        stmt.bindString(28, _tmpSite.postalCode);
      }
      if (_tmpSite.latitude == null) {
        stmt.bindNull(29);
      } else {
        stmt.bindString(29, _tmpSite.latitude);
      }
      if (_tmpSite.longitude == null) {
        stmt.bindNull(30);
      } else {
        stmt.bindString(30, _tmpSite.longitude);
      }
      if (_tmpSite.coverPhotoUrl == null) {
        stmt.bindNull(31);
      } else {
        stmt.bindString(31, _tmpSite.coverPhotoUrl);
      }
      if (_tmpSite.iconUrl == null) {
        stmt.bindNull(32);
      } else {
        stmt.bindString(32, _tmpSite.iconUrl);
      }
      if (_tmpSite.instructions == null) {
        stmt.bindNull(33);
      } else {
        stmt.bindString(33, _tmpSite.instructions);
      }
      if (_tmpSite.description == null) {
        stmt.bindNull(34);
      } else {
        stmt.bindString(34, _tmpSite.description);
      }
      if (_tmpSite.partnerIdentifier == null) {
        stmt.bindNull(35);
      } else {
        stmt.bindString(35, _tmpSite.partnerIdentifier);
      }
    } else {
      // A missing site writes NULL into all 16 site columns, 20 through 35.
      stmt.bindNull(20);
      stmt.bindNull(21);
      stmt.bindNull(22);
      stmt.bindNull(23);
      stmt.bindNull(24);
      stmt.bindNull(25);
      stmt.bindNull(26);
      stmt.bindNull(27);
      stmt.bindNull(28);
      stmt.bindNull(29);
      stmt.bindNull(30);
      stmt.bindNull(31);
      stmt.bindNull(32);
      stmt.bindNull(33);
      stmt.bindNull(34);
      stmt.bindNull(35);
    }
    // Customer fields fill the last five placeholders, 36 to 40; a null customer makes all five
    // NULL, which the readers turn back into a null customer.
    final CustomerInfo2 _tmpCustomer = value.customer;
    if (_tmpCustomer != null) {
      if (_tmpCustomer.name == null) {
        stmt.bindNull(36);
      } else {
        stmt.bindString(36, _tmpCustomer.name);
      }
      if (_tmpCustomer.phone == null) {
        stmt.bindNull(37);
      } else {
        stmt.bindString(37, _tmpCustomer.phone);
      }
      if (_tmpCustomer.carType == null) {
        stmt.bindNull(38);
      } else {
        stmt.bindString(38, _tmpCustomer.carType);
      }
      if (_tmpCustomer.carColor == null) {
        stmt.bindNull(39);
      } else {
        stmt.bindString(39, _tmpCustomer.carColor);
      }
      if (_tmpCustomer.licensePlate == null) {
        stmt.bindNull(40);
      } else {
        stmt.bindString(40, _tmpCustomer.licensePlate);
      }
    } else {
      stmt.bindNull(36);
      stmt.bindNull(37);
      stmt.bindNull(38);
      stmt.bindNull(39);
      stmt.bindNull(40);
    }
  }
}
