/*
 * Persists favourite coins per user in the SQLite table favourite_coins through Room. Each
 * FavouriteCoinEntity is flattened into 23 columns on write, and its nested CoinPriceChange2,
 * CoinValuePercent and SparkLine2 parts are rebuilt on read. The constructor prepares one insert
 * adapter, two update adapters that differ only in their conflict clause, and two reusable delete
 * statements, all tied to the one RoomDatabase in __db that every method shares. Writes either run
 * at once on the calling thread inside a transaction, or are wrapped in a Completable that touches
 * the database only when subscribed. Reads bind their arguments when called, query when the Single
 * or Flowable is subscribed, and throw when a value the entity requires converts to null.
 */
package app.data.favourite;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.util2.RoomConverters;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the FavouriteCoinDao methods with explicit SQL and column binding; replaceForUser
 * keeps the base class logic and only adds a transaction around it. Apart from the database
 * handle, its only state is the five statement holders built once in the constructor and reused by
 * every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavouriteCoinDaoImpl extends FavouriteCoinDao {
  // Database that every adapter, statement and query in this class runs against. A transaction
  // begun here while another is already open on the same thread joins that outer one, so a caller
  // can group several of these writes into one commit.
  public final RoomDatabase __db;

  // Shared INSERT OR REPLACE statement for favourite_coins, used by insertCoin for one row and
  // insertCoins for a list. The statement is compiled on first use and reused whenever another
  // call is not holding it.
  public final EntityInsertionAdapter<FavouriteCoinEntity> __insertionAdapterOfFavouriteCoinEntity;

  // UPDATE OR IGNORE statement used only by updateCoin; a row whose update would break a
  // constraint is skipped with no error.
  public final EntityDeletionOrUpdateAdapter<FavouriteCoinEntity> __updateAdapterOfFavouriteCoinEntity;

  // UPDATE OR ABORT statement used only by updateCoins; a constraint failure on any row throws,
  // which rolls back that whole batch.
  public final EntityDeletionOrUpdateAdapter<FavouriteCoinEntity> __updateAdapterOfFavouriteCoinEntity_1;

  // Reusable DELETE of one coin for one user, used by deleteCoin. It is acquired per call and must
  // be released afterwards, whether the delete succeeded or failed.
  public final SharedSQLiteStatement __preparedStmtOfDeleteCoin;

  // Reusable DELETE of every row for one user, used by deleteAllForUser.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllForUser;

  // Builds the statement holders without touching the database, because each createQuery is called
  // only when its statement is first acquired. Constructing the DAO therefore cannot fail on SQL
  // text; a wrong column name would surface on the first write or delete instead.
  public FavouriteCoinDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. Its createQuery and bind must agree on the number and order of placeholders,
    // or values land in the wrong columns.
    this.__insertionAdapterOfFavouriteCoinEntity = new EntityInsertionAdapter<FavouriteCoinEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `favourite_coins` (`user_id`,`id`,`code`,`name`,`logo_url`,`price_coin`,`price`,`rank`,`market_cap`,`circulating_supply`,`max_supply`,`day_value`,`day_percent`,`week_value`,`week_percent`,`month_value`,`month_percent`,`year_value`,`year_percent`,`market_cap_change_value`,`market_cap_change_percent`,`week_spark_line_timestamps`,`week_spark_line_prices`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one entity to the 23 placeholders in column order. Nullable strings bind NULL when
      // absent. BigDecimal and list fields go through RoomConverters first, and a null converter
      // result is bound as NULL. user_id and rank are ints widened to long, so they are never
      // NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, FavouriteCoinEntity value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getLogoUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLogoUrl());
        }
        if (value.getPriceCoin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPriceCoin());
        }
        // The read methods reject this column when it converts to null, so price must convert to a
        // non-null string here for the row to be readable later; the same holds for market_cap at
        // index 9.
        final String _tmp = RoomConverters.bigDecimalToString(value.getPrice());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // rank is a primitive int bound as a long; the readers read it back with getInt.
        stmt.bindLong(8, value.getRank());
        final String _tmp_1 = RoomConverters.bigDecimalToString(value.getMarketCap());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        // circulating_supply (10) and max_supply (11) are optional: the read methods accept a null
        // conversion for both and pass null into the entity.
        final String _tmp_2 = RoomConverters.bigDecimalToString(value.getCirculatingSupply());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final String _tmp_3 = RoomConverters.bigDecimalToString(value.getMaxSupplyValue());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        // The price change spreads over indices 12 to 19 as four value/percent pairs, in the order
        // day, week, month, year. A missing level binds NULL for its own pair only, so a change
        // with a day level but no week level fills 12 and 13 and leaves 14 and 15 NULL.
        final CoinPriceChange2 _tmpPriceChange = value.getPriceChange();
        if (_tmpPriceChange != null) {
          final CoinValuePercent _tmpDay = _tmpPriceChange.getDay();
          if (_tmpDay != null) {
            final String _tmp_4 = RoomConverters.bigDecimalToString(_tmpDay.getValue());
            if (_tmp_4 == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmp_4);
            }
            final String _tmp_5 = RoomConverters.bigDecimalToString(_tmpDay.getPercent());
            if (_tmp_5 == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmp_5);
            }
          } else {
            stmt.bindNull(12);
            stmt.bindNull(13);
          }
          // Week pair at 14 and 15; same handling as the day pair, with the level's value first
          // and its percent second.
          final CoinValuePercent _tmpWeek = _tmpPriceChange.getWeek();
          if (_tmpWeek != null) {
            final String _tmp_6 = RoomConverters.bigDecimalToString(_tmpWeek.getValue());
            if (_tmp_6 == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmp_6);
            }
            final String _tmp_7 = RoomConverters.bigDecimalToString(_tmpWeek.getPercent());
            if (_tmp_7 == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmp_7);
            }
          } else {
            stmt.bindNull(14);
            stmt.bindNull(15);
          }
          // Month pair at 16 and 17.
          final CoinValuePercent _tmpMonth = _tmpPriceChange.getMonth();
          if (_tmpMonth != null) {
            final String _tmp_8 = RoomConverters.bigDecimalToString(_tmpMonth.getValue());
            if (_tmp_8 == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmp_8);
            }
            final String _tmp_9 = RoomConverters.bigDecimalToString(_tmpMonth.getPercent());
            if (_tmp_9 == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmp_9);
            }
          } else {
            stmt.bindNull(16);
            stmt.bindNull(17);
          }
          // Year pair at 18 and 19.
          final CoinValuePercent _tmpYear = _tmpPriceChange.getYear();
          if (_tmpYear != null) {
            final String _tmp_10 = RoomConverters.bigDecimalToString(_tmpYear.getValue());
            if (_tmp_10 == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmp_10);
            }
            final String _tmp_11 = RoomConverters.bigDecimalToString(_tmpYear.getPercent());
            if (_tmp_11 == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmp_11);
            }
          } else {
            stmt.bindNull(18);
            stmt.bindNull(19);
          }
        } else {
          // With no price change at all, all eight columns bind NULL. The readers turn eight NULLs
          // back into a null priceChange, so a CoinPriceChange2 whose four levels are all null
          // also reads back as null rather than as an object with empty levels.
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // The market cap change is one value/percent pair at indices 20 and 21. A null object
        // binds both as NULL, which the readers turn back into null.
        final CoinValuePercent _tmpMarketCapChange = value.getMarketCapChangeValue();
        if (_tmpMarketCapChange != null) {
          final String _tmp_12 = RoomConverters.bigDecimalToString(_tmpMarketCapChange.getValue());
          if (_tmp_12 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_12);
          }
          final String _tmp_13 = RoomConverters.bigDecimalToString(_tmpMarketCapChange.getPercent());
          if (_tmp_13 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmp_13);
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // The weekly spark line stores its timestamps at 22 and its prices at 23.
        // RoomConverters.listToString turns each list into one string, and the two lists are
        // stored separately, so nothing here checks that they have the same length.
        final SparkLine2 _tmpSparkLinkWeek = value.getSparkLinkWeek();
        if (_tmpSparkLinkWeek != null) {
          final String _tmp_14 = RoomConverters.listToString(_tmpSparkLinkWeek.getTimestamps());
          if (_tmp_14 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_14);
          }
          final String _tmp_15 = RoomConverters.listToString(_tmpSparkLinkWeek.getPrices());
          if (_tmp_15 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp_15);
          }
        } else {
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
      }
    };
    // Update adapter used by updateCoin. It binds the same 23 SET values as the insert adapter,
    // then three key values taken from the same entity.
    this.__updateAdapterOfFavouriteCoinEntity = new EntityDeletionOrUpdateAdapter<FavouriteCoinEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR IGNORE changes the row whose user_id, id and code equal the entity's, and
        // skips it silently if the new values would break a constraint. A comparison with NULL is
        // never true in SQL, so an entity with a null id or code matches no row and the update
        // changes nothing. The SET list also writes the three key columns, to the values they were
        // matched on.
        return "UPDATE OR IGNORE `favourite_coins` SET `user_id` = ?,`id` = ?,`code` = ?,`name` = ?,`logo_url` = ?,`price_coin` = ?,`price` = ?,`rank` = ?,`market_cap` = ?,`circulating_supply` = ?,`max_supply` = ?,`day_value` = ?,`day_percent` = ?,`week_value` = ?,`week_percent` = ?,`month_value` = ?,`month_percent` = ?,`year_value` = ?,`year_percent` = ?,`market_cap_change_value` = ?,`market_cap_change_percent` = ?,`week_spark_line_timestamps` = ?,`week_spark_line_prices` = ? WHERE `user_id` = ? AND `id` = ? AND `code` = ?";
      }

      // Indices 1 to 23 are bound exactly as in the insert adapter, and 24 to 26 fill the WHERE
      // clause. Any change to the column list must shift both ranges together.
      @Override
      public void bind(SupportSQLiteStatement stmt, FavouriteCoinEntity value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getLogoUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLogoUrl());
        }
        if (value.getPriceCoin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPriceCoin());
        }
        final String _tmp = RoomConverters.bigDecimalToString(value.getPrice());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // rank again as a long; unlike the BigDecimal columns it has no null branch.
        stmt.bindLong(8, value.getRank());
        final String _tmp_1 = RoomConverters.bigDecimalToString(value.getMarketCap());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2 = RoomConverters.bigDecimalToString(value.getCirculatingSupply());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final String _tmp_3 = RoomConverters.bigDecimalToString(value.getMaxSupplyValue());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        // Same eight-column layout for the price change as on insert, so an updated row reads back
        // by the same pair rules.
        final CoinPriceChange2 _tmpPriceChange = value.getPriceChange();
        if (_tmpPriceChange != null) {
          final CoinValuePercent _tmpDay = _tmpPriceChange.getDay();
          if (_tmpDay != null) {
            final String _tmp_4 = RoomConverters.bigDecimalToString(_tmpDay.getValue());
            if (_tmp_4 == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmp_4);
            }
            final String _tmp_5 = RoomConverters.bigDecimalToString(_tmpDay.getPercent());
            if (_tmp_5 == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmp_5);
            }
          } else {
            stmt.bindNull(12);
            stmt.bindNull(13);
          }
          final CoinValuePercent _tmpWeek = _tmpPriceChange.getWeek();
          if (_tmpWeek != null) {
            final String _tmp_6 = RoomConverters.bigDecimalToString(_tmpWeek.getValue());
            if (_tmp_6 == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmp_6);
            }
            final String _tmp_7 = RoomConverters.bigDecimalToString(_tmpWeek.getPercent());
            if (_tmp_7 == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmp_7);
            }
          } else {
            stmt.bindNull(14);
            stmt.bindNull(15);
          }
          final CoinValuePercent _tmpMonth = _tmpPriceChange.getMonth();
          if (_tmpMonth != null) {
            final String _tmp_8 = RoomConverters.bigDecimalToString(_tmpMonth.getValue());
            if (_tmp_8 == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmp_8);
            }
            final String _tmp_9 = RoomConverters.bigDecimalToString(_tmpMonth.getPercent());
            if (_tmp_9 == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmp_9);
            }
          } else {
            stmt.bindNull(16);
            stmt.bindNull(17);
          }
          final CoinValuePercent _tmpYear = _tmpPriceChange.getYear();
          if (_tmpYear != null) {
            final String _tmp_10 = RoomConverters.bigDecimalToString(_tmpYear.getValue());
            if (_tmp_10 == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmp_10);
            }
            final String _tmp_11 = RoomConverters.bigDecimalToString(_tmpYear.getPercent());
            if (_tmp_11 == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmp_11);
            }
          } else {
            stmt.bindNull(18);
            stmt.bindNull(19);
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // Market cap change pair at 20 and 21, as on insert.
        final CoinValuePercent _tmpMarketCapChange = value.getMarketCapChangeValue();
        if (_tmpMarketCapChange != null) {
          final String _tmp_12 = RoomConverters.bigDecimalToString(_tmpMarketCapChange.getValue());
          if (_tmp_12 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_12);
          }
          final String _tmp_13 = RoomConverters.bigDecimalToString(_tmpMarketCapChange.getPercent());
          if (_tmp_13 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmp_13);
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // Spark line lists at 22 and 23, converted the same way as on insert.
        final SparkLine2 _tmpSparkLinkWeek = value.getSparkLinkWeek();
        if (_tmpSparkLinkWeek != null) {
          final String _tmp_14 = RoomConverters.listToString(_tmpSparkLinkWeek.getTimestamps());
          if (_tmp_14 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_14);
          }
          final String _tmp_15 = RoomConverters.listToString(_tmpSparkLinkWeek.getPrices());
          if (_tmp_15 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp_15);
          }
        } else {
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // The WHERE key is read from the same entity as the SET values, so this update cannot move
        // a favourite to a different user, id or code; that takes a delete and an insert.
        stmt.bindLong(24, value.getUserId());
        if (value.getId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCode());
        }
      }
    };
    // Update adapter used by updateCoins. Its binding is identical to the one above; only the
    // conflict clause differs.
    this.__updateAdapterOfFavouriteCoinEntity_1 = new EntityDeletionOrUpdateAdapter<FavouriteCoinEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and throws on a constraint failure. Inside
        // updateCoins that exception escapes before setTransactionSuccessful, so endTransaction
        // rolls back every row already updated in the same batch.
        return "UPDATE OR ABORT `favourite_coins` SET `user_id` = ?,`id` = ?,`code` = ?,`name` = ?,`logo_url` = ?,`price_coin` = ?,`price` = ?,`rank` = ?,`market_cap` = ?,`circulating_supply` = ?,`max_supply` = ?,`day_value` = ?,`day_percent` = ?,`week_value` = ?,`week_percent` = ?,`month_value` = ?,`month_percent` = ?,`year_value` = ?,`year_percent` = ?,`market_cap_change_value` = ?,`market_cap_change_percent` = ?,`week_spark_line_timestamps` = ?,`week_spark_line_prices` = ? WHERE `user_id` = ? AND `id` = ? AND `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavouriteCoinEntity value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getLogoUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLogoUrl());
        }
        if (value.getPriceCoin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPriceCoin());
        }
        final String _tmp = RoomConverters.bigDecimalToString(value.getPrice());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        stmt.bindLong(8, value.getRank());
        final String _tmp_1 = RoomConverters.bigDecimalToString(value.getMarketCap());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2 = RoomConverters.bigDecimalToString(value.getCirculatingSupply());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final String _tmp_3 = RoomConverters.bigDecimalToString(value.getMaxSupplyValue());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        // Price change columns 12 to 19, laid out as in the other two adapters.
        final CoinPriceChange2 _tmpPriceChange = value.getPriceChange();
        if (_tmpPriceChange != null) {
          final CoinValuePercent _tmpDay = _tmpPriceChange.getDay();
          if (_tmpDay != null) {
            final String _tmp_4 = RoomConverters.bigDecimalToString(_tmpDay.getValue());
            if (_tmp_4 == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmp_4);
            }
            final String _tmp_5 = RoomConverters.bigDecimalToString(_tmpDay.getPercent());
            if (_tmp_5 == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmp_5);
            }
          } else {
            stmt.bindNull(12);
            stmt.bindNull(13);
          }
          final CoinValuePercent _tmpWeek = _tmpPriceChange.getWeek();
          if (_tmpWeek != null) {
            final String _tmp_6 = RoomConverters.bigDecimalToString(_tmpWeek.getValue());
            if (_tmp_6 == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmp_6);
            }
            final String _tmp_7 = RoomConverters.bigDecimalToString(_tmpWeek.getPercent());
            if (_tmp_7 == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmp_7);
            }
          } else {
            stmt.bindNull(14);
            stmt.bindNull(15);
          }
          final CoinValuePercent _tmpMonth = _tmpPriceChange.getMonth();
          if (_tmpMonth != null) {
            final String _tmp_8 = RoomConverters.bigDecimalToString(_tmpMonth.getValue());
            if (_tmp_8 == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmp_8);
            }
            final String _tmp_9 = RoomConverters.bigDecimalToString(_tmpMonth.getPercent());
            if (_tmp_9 == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmp_9);
            }
          } else {
            stmt.bindNull(16);
            stmt.bindNull(17);
          }
          final CoinValuePercent _tmpYear = _tmpPriceChange.getYear();
          if (_tmpYear != null) {
            final String _tmp_10 = RoomConverters.bigDecimalToString(_tmpYear.getValue());
            if (_tmp_10 == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmp_10);
            }
            final String _tmp_11 = RoomConverters.bigDecimalToString(_tmpYear.getPercent());
            if (_tmp_11 == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmp_11);
            }
          } else {
            stmt.bindNull(18);
            stmt.bindNull(19);
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // Market cap change pair at 20 and 21.
        final CoinValuePercent _tmpMarketCapChange = value.getMarketCapChangeValue();
        if (_tmpMarketCapChange != null) {
          final String _tmp_12 = RoomConverters.bigDecimalToString(_tmpMarketCapChange.getValue());
          if (_tmp_12 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_12);
          }
          final String _tmp_13 = RoomConverters.bigDecimalToString(_tmpMarketCapChange.getPercent());
          if (_tmp_13 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmp_13);
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // Spark line lists at 22 and 23.
        final SparkLine2 _tmpSparkLinkWeek = value.getSparkLinkWeek();
        if (_tmpSparkLinkWeek != null) {
          final String _tmp_14 = RoomConverters.listToString(_tmpSparkLinkWeek.getTimestamps());
          if (_tmp_14 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_14);
          }
          final String _tmp_15 = RoomConverters.listToString(_tmpSparkLinkWeek.getPrices());
          if (_tmp_15 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp_15);
          }
        } else {
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // Key columns for the WHERE clause, bound from the entity just as in the IGNORE adapter.
        stmt.bindLong(24, value.getUserId());
        if (value.getId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCode());
        }
      }
    };
    // Statement for deleteCoin, with user_id at 1 and id at 2. code is not part of the match, so
    // every row of that user with that id is removed, whatever its code.
    this.__preparedStmtOfDeleteCoin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Built with plain column names; the bind positions in deleteCoin depend on this argument
        // order.
        final String _query = "DELETE FROM favourite_coins WHERE user_id = ? AND id = ?";
        return _query;
      }
    };
    // Statement for deleteAllForUser, with user_id as its only argument.
    this.__preparedStmtOfDeleteAllForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favourite_coins WHERE user_id = ?";
        return _query;
      }
    };
  }

  // Returns no converter classes. RoomConverters is only called through static methods here, so
  // Room has no type converter instances to provide to this DAO.
  @SuppressWarnings("unchecked")
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Nothing is written when this method returns. The insert happens only when the Callable passed
  // to Completable.fromCallable runs, and then inside its own transaction.
  @Override
  public Completable insertCoin(FavouriteCoinEntity coin) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction is begun inside the Callable, so it runs on whatever thread subscribes.
        // Room checks the thread in beginTransaction and by default rejects the main thread.
        // setTransactionSuccessful is reached only if the insert returns, so when the insert
        // throws, endTransaction rolls it back.
        __db.beginTransaction();
        try {
          // A row that conflicts on a uniqueness constraint is replaced, and each subscription
          // writes the entity again: subscribing twice inserts once, then overwrites the row with
          // the same values.
          __insertionAdapterOfFavouriteCoinEntity.insert(coin);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Unlike insertCoin, this writes at once on the calling thread and returns only after the
  // commit. The first check rejects a call made from inside a suspending Room transaction; the
  // whole list then goes into one transaction.
  @Override
  public void insertCoins(List<FavouriteCoinEntity> coins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes each entity in list order on one statement. If any row
      // fails, the exception skips setTransactionSuccessful and none of the list is kept. An empty
      // list opens and commits a transaction that writes nothing.
      __insertionAdapterOfFavouriteCoinEntity.insert(coins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deferred like insertCoin: nothing changes until the Completable is subscribed, and each
  // subscription runs the update again in its own transaction.
  @Override
  public Completable updateCoin(FavouriteCoinEntity coin) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, and that count is dropped here. An entity
          // with no matching row, or one skipped by OR IGNORE, still completes normally.
          __updateAdapterOfFavouriteCoinEntity.handle(coin);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deferred batch update; on subscription all entities are updated in one transaction.
  @Override
  public Completable updateCoins(List<FavouriteCoinEntity> coins) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is bound and executed in turn on the OR ABORT statement. If the third
          // entity hits a constraint failure, the exception leaves handleMultiple, the first two
          // updates roll back and the Completable signals the error. Entities that match no row
          // are passed over without error.
          __updateAdapterOfFavouriteCoinEntity_1.handleMultiple(coins);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deferred delete of one favourite. The arguments are captured now and bound only when the
  // Completable is subscribed, once per subscription.
  @Override
  public Completable deleteCoin(final int userId, final String coinId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired and bound before the transaction opens, and released
        // only in the finally block after endTransaction, so the next caller gets it back whether
        // the delete succeeded or threw.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCoin.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        // A null coinId binds NULL, and id = NULL is never true in SQL, so the delete removes
        // nothing and still completes.
        if (coinId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, coinId);
        }
        __db.beginTransaction();
        try {
          // The number of deleted rows is dropped, so deleting a coin that is not stored completes
          // normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCoin.release(_stmt);
        }
      }
    });
  }

  // Synchronous delete of all of one user's favourites on the calling thread, in its own
  // transaction. Other users' rows are untouched, and a user with no rows deletes nothing and
  // returns normally.
  @Override
  public void deleteAllForUser(final int userId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction so that the finally block can always hand it back; the
    // single argument is user_id at index 1.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForUser.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllForUser.release(_stmt);
    }
  }

  // Runs the base implementation inside a single transaction.
  @Override
  public void replaceForUser(final int userId, final List<FavouriteCoinEntity> coins,
      final boolean favouriteValueOne) {
    // Any writes the base implementation makes share this transaction. They commit together only
    // if it returns; if it throws, endTransaction rolls all of them back. Transactions begun while
    // this one is open on the same thread join it rather than committing on their own.
    __db.beginTransaction();
    try {
      super.replaceForUser(userId, coins, favouriteValueOne);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every favourite of one user once. The argument is bound into a pooled query now, the
  // query itself runs on each subscription, and a user with no rows yields an empty list rather
  // than an error.
  @Override
  public Single<List<FavouriteCoinEntity>> getAllForUser(final int userId) {
    final String _sql = "SELECT * FROM favourite_coins WHERE user_id = ?";
    // Takes a query object sized for one argument from Room's pool. It stays with the returned
    // Single and is put back only by finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // RxRoom.createSingle runs the Callable when the Single is subscribed, on the subscribing
    // thread, so the caller picks the scheduler.
    return RxRoom.createSingle(new Callable<List<FavouriteCoinEntity>>() {
      @Override
      public List<FavouriteCoinEntity> call() throws Exception {
        // Queries without copying the cursor and without a cancellation signal, so rows are read
        // straight from the open cursor and the finally block must close it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A missing column throws
          // here rather than yielding wrong data, and because lookup is by name, SELECT * works
          // whatever order the table stores its columns in.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
          final int _cursorIndexOfPriceCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "price_coin");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfMarketCap = CursorUtil.getColumnIndexOrThrow(_cursor, "market_cap");
          final int _cursorIndexOfCirculatingSupply = CursorUtil.getColumnIndexOrThrow(_cursor, "circulating_supply");
          final int _cursorIndexOfMaxSupply = CursorUtil.getColumnIndexOrThrow(_cursor, "max_supply");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "day_value");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "day_percent");
          final int _cursorIndexOfValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "week_value");
          final int _cursorIndexOfPercent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "week_percent");
          final int _cursorIndexOfValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "month_value");
          final int _cursorIndexOfPercent_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "month_percent");
          final int _cursorIndexOfValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_value");
          final int _cursorIndexOfPercent_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_percent");
          final int _cursorIndexOfValue_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "market_cap_change_value");
          final int _cursorIndexOfPercent_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "market_cap_change_percent");
          final int _cursorIndexOfTimestamps = CursorUtil.getColumnIndexOrThrow(_cursor, "week_spark_line_timestamps");
          final int _cursorIndexOfPrices = CursorUtil.getColumnIndexOrThrow(_cursor, "week_spark_line_prices");
          // Capacity is the row count, so the list does not grow while it fills.
          final List<FavouriteCoinEntity> _result = new ArrayList<FavouriteCoinEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavouriteCoinEntity _item;
            final int _tmpUserId;
            // user_id is read with getInt and goes into the entity as a primitive int.
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            final String _tmpPriceCoin;
            if (_cursor.isNull(_cursorIndexOfPriceCoin)) {
              _tmpPriceCoin = null;
            } else {
              _tmpPriceCoin = _cursor.getString(_cursorIndexOfPriceCoin);
            }
            final BigDecimal _tmpPrice;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrice);
            }
            // price is required: a NULL column, or a string the converter turns into null, throws
            // IllegalStateException and fails the whole Single, not just this row.
            _tmpPrice = RoomConverters.stringToBigDecimal(_tmp);
            if (_tmpPrice == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            }
            final int _tmpRank;
            // rank is read with getInt, with no null check, matching the primitive int on the
            // write side.
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            final BigDecimal _tmpMarketCap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMarketCap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMarketCap);
            }
            // market_cap is required in the same way as price.
            _tmpMarketCap = RoomConverters.stringToBigDecimal(_tmp_1);
            if (_tmpMarketCap == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            }
            final BigDecimal _tmpCirculatingSupply;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCirculatingSupply)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCirculatingSupply);
            }
            // circulating_supply and max_supply are optional; a null conversion passes straight
            // into the entity.
            _tmpCirculatingSupply = RoomConverters.stringToBigDecimal(_tmp_2);
            final BigDecimal _tmpMaxSupply;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMaxSupply)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMaxSupply);
            }
            _tmpMaxSupply = RoomConverters.stringToBigDecimal(_tmp_3);
            final CoinPriceChange2 _tmpPriceChange;
            // The price change is null only when all eight columns from day_value to year_percent
            // are NULL. A single non-NULL column, for example week_percent, builds a
            // CoinPriceChange2 whose other three levels are null.
            if (_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfPercent) && _cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfPercent_1) && _cursor.isNull(_cursorIndexOfValue_2) && _cursor.isNull(_cursorIndexOfPercent_2) && _cursor.isNull(_cursorIndexOfValue_3) && _cursor.isNull(_cursorIndexOfPercent_3)) {
              _tmpPriceChange = null;
            } else {
              final CoinValuePercent _tmpDay;
              // Each level is null when both its columns are NULL. If day_value holds a number but
              // day_percent is NULL, the converter receives null for the percent, and a null
              // result throws IllegalStateException for the whole query.
              if (_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfPercent)) {
                _tmpDay = null;
              } else {
                final BigDecimal _tmpValue;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfValue);
                }
                _tmpValue = RoomConverters.stringToBigDecimal(_tmp_4);
                if (_tmpValue == null) {
                  throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                }
                final BigDecimal _tmpPercent;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfPercent)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfPercent);
                }
                _tmpPercent = RoomConverters.stringToBigDecimal(_tmp_5);
                if (_tmpPercent == null) {
                  throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                }
                // A CoinValuePercent is built only from two non-null parts, value first and
                // percent second.
                _tmpDay = new CoinValuePercent(_tmpValue,_tmpPercent);
              }
              final CoinValuePercent _tmpWeek;
              if (_cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfPercent_1)) {
                _tmpWeek = null;
              } else {
                final BigDecimal _tmpValue_1;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfValue_1)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfValue_1);
                }
                _tmpValue_1 = RoomConverters.stringToBigDecimal(_tmp_6);
                if (_tmpValue_1 == null) {
                  throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                }
                final BigDecimal _tmpPercent_1;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfPercent_1)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfPercent_1);
                }
                _tmpPercent_1 = RoomConverters.stringToBigDecimal(_tmp_7);
                if (_tmpPercent_1 == null) {
                  throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                }
                _tmpWeek = new CoinValuePercent(_tmpValue_1,_tmpPercent_1);
              }
              final CoinValuePercent _tmpMonth;
              if (_cursor.isNull(_cursorIndexOfValue_2) && _cursor.isNull(_cursorIndexOfPercent_2)) {
                _tmpMonth = null;
              } else {
                final BigDecimal _tmpValue_2;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfValue_2)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getString(_cursorIndexOfValue_2);
                }
                _tmpValue_2 = RoomConverters.stringToBigDecimal(_tmp_8);
                if (_tmpValue_2 == null) {
                  throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                }
                final BigDecimal _tmpPercent_2;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfPercent_2)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getString(_cursorIndexOfPercent_2);
                }
                _tmpPercent_2 = RoomConverters.stringToBigDecimal(_tmp_9);
                if (_tmpPercent_2 == null) {
                  throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                }
                _tmpMonth = new CoinValuePercent(_tmpValue_2,_tmpPercent_2);
              }
              final CoinValuePercent _tmpYear;
              if (_cursor.isNull(_cursorIndexOfValue_3) && _cursor.isNull(_cursorIndexOfPercent_3)) {
                _tmpYear = null;
              } else {
                final BigDecimal _tmpValue_3;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfValue_3)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getString(_cursorIndexOfValue_3);
                }
                _tmpValue_3 = RoomConverters.stringToBigDecimal(_tmp_10);
                if (_tmpValue_3 == null) {
                  throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                }
                final BigDecimal _tmpPercent_3;
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfPercent_3)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getString(_cursorIndexOfPercent_3);
                }
                _tmpPercent_3 = RoomConverters.stringToBigDecimal(_tmp_11);
                if (_tmpPercent_3 == null) {
                  throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                }
                _tmpYear = new CoinValuePercent(_tmpValue_3,_tmpPercent_3);
              }
              // Levels are passed in the order day, week, month, year, matching column pairs 12–13
              // through 18–19 of the insert.
              _tmpPriceChange = new CoinPriceChange2(_tmpDay,_tmpWeek,_tmpMonth,_tmpYear);
            }
            final CoinValuePercent _tmpMarketCapChange;
            // The market cap change follows the same pair rule. Both NULL gives null; one NULL
            // passes null to the converter, and a null conversion throws.
            if (_cursor.isNull(_cursorIndexOfValue_4) && _cursor.isNull(_cursorIndexOfPercent_4)) {
              _tmpMarketCapChange = null;
            } else {
              final BigDecimal _tmpValue_4;
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfValue_4)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfValue_4);
              }
              _tmpValue_4 = RoomConverters.stringToBigDecimal(_tmp_12);
              if (_tmpValue_4 == null) {
                throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
              }
              final BigDecimal _tmpPercent_4;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfPercent_4)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfPercent_4);
              }
              _tmpPercent_4 = RoomConverters.stringToBigDecimal(_tmp_13);
              if (_tmpPercent_4 == null) {
                throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
              }
              _tmpMarketCapChange = new CoinValuePercent(_tmpValue_4,_tmpPercent_4);
            }
            final SparkLine2 _tmpSparkLinkWeek;
            // The spark line is null only when both list columns are NULL. Otherwise both must
            // convert to non-null lists, so a row holding one list without the other fails the
            // read whenever the converter maps that missing string to null.
            if (_cursor.isNull(_cursorIndexOfTimestamps) && _cursor.isNull(_cursorIndexOfPrices)) {
              _tmpSparkLinkWeek = null;
            } else {
              final List<String> _tmpTimestamps;
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfTimestamps)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfTimestamps);
              }
              // Timestamps and prices come back as List<String>; a null from stringToList for
              // either one aborts the read.
              _tmpTimestamps = RoomConverters.stringToList(_tmp_14);
              if (_tmpTimestamps == null) {
                throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
              }
              final List<String> _tmpPrices;
              final String _tmp_15;
              if (_cursor.isNull(_cursorIndexOfPrices)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfPrices);
              }
              _tmpPrices = RoomConverters.stringToList(_tmp_15);
              if (_tmpPrices == null) {
                throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
              }
              _tmpSparkLinkWeek = new SparkLine2(_tmpTimestamps,_tmpPrices);
            }
            // The constructor takes its arguments in a different order from the columns.
            // priceChange comes right after price and before rank, and marketCapChange sits
            // between marketCap and circulatingSupply; keep this order in mind when adding a
            // field.
            _item = new FavouriteCoinEntity(_tmpUserId,_tmpId,_tmpCode,_tmpName,_tmpLogoUrl,_tmpPriceCoin,_tmpPrice,_tmpPriceChange,_tmpRank,_tmpMarketCap,_tmpMarketCapChange,_tmpCirculatingSupply,_tmpMaxSupply,_tmpSparkLinkWeek);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a required value throws, so a failed read does not
          // leave it open.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this Callable is finalized by the garbage
      // collector, not after each run, so the Single can be subscribed again with the same bound
      // argument.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Like getAllForUser, but emits a new list each time the table changes, starting with the
  // current rows on subscription.
  @Override
  public Flowable<List<FavouriteCoinEntity>> observeAllForUser(final int userId) {
    final String _sql = "SELECT * FROM favourite_coins WHERE user_id = ?";
    // One pooled query, bound once here, serves every re-run of the Flowable for as long as it
    // lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Room watches the whole favourite_coins table, not one user's rows, so a write for any user
    // re-runs this query and can emit a list equal to the last one. The false argument means the
    // read is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"favourite_coins"}, new Callable<List<FavouriteCoinEntity>>() {
      @Override
      public List<FavouriteCoinEntity> call() throws Exception {
        // Each re-run opens a fresh cursor from the same pooled query and bound user_id.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
          final int _cursorIndexOfPriceCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "price_coin");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfMarketCap = CursorUtil.getColumnIndexOrThrow(_cursor, "market_cap");
          final int _cursorIndexOfCirculatingSupply = CursorUtil.getColumnIndexOrThrow(_cursor, "circulating_supply");
          final int _cursorIndexOfMaxSupply = CursorUtil.getColumnIndexOrThrow(_cursor, "max_supply");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "day_value");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "day_percent");
          final int _cursorIndexOfValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "week_value");
          final int _cursorIndexOfPercent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "week_percent");
          final int _cursorIndexOfValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "month_value");
          final int _cursorIndexOfPercent_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "month_percent");
          final int _cursorIndexOfValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_value");
          final int _cursorIndexOfPercent_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_percent");
          final int _cursorIndexOfValue_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "market_cap_change_value");
          final int _cursorIndexOfPercent_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "market_cap_change_percent");
          final int _cursorIndexOfTimestamps = CursorUtil.getColumnIndexOrThrow(_cursor, "week_spark_line_timestamps");
          final int _cursorIndexOfPrices = CursorUtil.getColumnIndexOrThrow(_cursor, "week_spark_line_prices");
          // A table change that removes every row of this user emits an empty list rather than
          // ending the stream.
          final List<FavouriteCoinEntity> _result = new ArrayList<FavouriteCoinEntity>(_cursor.getCount());
          // Rows become entities by the same rules as in getAllForUser: price and market_cap must
          // convert to non-null values, and nested objects are rebuilt from their column pairs.
          while (_cursor.moveToNext()) {
            final FavouriteCoinEntity _item;
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            final String _tmpPriceCoin;
            if (_cursor.isNull(_cursorIndexOfPriceCoin)) {
              _tmpPriceCoin = null;
            } else {
              _tmpPriceCoin = _cursor.getString(_cursorIndexOfPriceCoin);
            }
            final BigDecimal _tmpPrice;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrice);
            }
            // A null price here fails the current emission, which reaches the subscriber as an
            // error on the Flowable.
            _tmpPrice = RoomConverters.stringToBigDecimal(_tmp);
            if (_tmpPrice == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            }
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            final BigDecimal _tmpMarketCap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMarketCap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMarketCap);
            }
            _tmpMarketCap = RoomConverters.stringToBigDecimal(_tmp_1);
            if (_tmpMarketCap == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            }
            final BigDecimal _tmpCirculatingSupply;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCirculatingSupply)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCirculatingSupply);
            }
            _tmpCirculatingSupply = RoomConverters.stringToBigDecimal(_tmp_2);
            final BigDecimal _tmpMaxSupply;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMaxSupply)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMaxSupply);
            }
            _tmpMaxSupply = RoomConverters.stringToBigDecimal(_tmp_3);
            final CoinPriceChange2 _tmpPriceChange;
            // Same eight-column test as in getAllForUser: all NULL gives a null price change.
            if (_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfPercent) && _cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfPercent_1) && _cursor.isNull(_cursorIndexOfValue_2) && _cursor.isNull(_cursorIndexOfPercent_2) && _cursor.isNull(_cursorIndexOfValue_3) && _cursor.isNull(_cursorIndexOfPercent_3)) {
              _tmpPriceChange = null;
            } else {
              final CoinValuePercent _tmpDay;
              if (_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfPercent)) {
                _tmpDay = null;
              } else {
                final BigDecimal _tmpValue;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfValue);
                }
                _tmpValue = RoomConverters.stringToBigDecimal(_tmp_4);
                if (_tmpValue == null) {
                  throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                }
                final BigDecimal _tmpPercent;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfPercent)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfPercent);
                }
                _tmpPercent = RoomConverters.stringToBigDecimal(_tmp_5);
                if (_tmpPercent == null) {
                  throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                }
                _tmpDay = new CoinValuePercent(_tmpValue,_tmpPercent);
              }
              final CoinValuePercent _tmpWeek;
              if (_cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfPercent_1)) {
                _tmpWeek = null;
              } else {
                final BigDecimal _tmpValue_1;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfValue_1)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfValue_1);
                }
                _tmpValue_1 = RoomConverters.stringToBigDecimal(_tmp_6);
                if (_tmpValue_1 == null) {
                  throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                }
                final BigDecimal _tmpPercent_1;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfPercent_1)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfPercent_1);
                }
                _tmpPercent_1 = RoomConverters.stringToBigDecimal(_tmp_7);
                if (_tmpPercent_1 == null) {
                  throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                }
                _tmpWeek = new CoinValuePercent(_tmpValue_1,_tmpPercent_1);
              }
              final CoinValuePercent _tmpMonth;
              if (_cursor.isNull(_cursorIndexOfValue_2) && _cursor.isNull(_cursorIndexOfPercent_2)) {
                _tmpMonth = null;
              } else {
                final BigDecimal _tmpValue_2;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfValue_2)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getString(_cursorIndexOfValue_2);
                }
                _tmpValue_2 = RoomConverters.stringToBigDecimal(_tmp_8);
                if (_tmpValue_2 == null) {
                  throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                }
                final BigDecimal _tmpPercent_2;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfPercent_2)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getString(_cursorIndexOfPercent_2);
                }
                _tmpPercent_2 = RoomConverters.stringToBigDecimal(_tmp_9);
                if (_tmpPercent_2 == null) {
                  throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                }
                _tmpMonth = new CoinValuePercent(_tmpValue_2,_tmpPercent_2);
              }
              final CoinValuePercent _tmpYear;
              if (_cursor.isNull(_cursorIndexOfValue_3) && _cursor.isNull(_cursorIndexOfPercent_3)) {
                _tmpYear = null;
              } else {
                final BigDecimal _tmpValue_3;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfValue_3)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getString(_cursorIndexOfValue_3);
                }
                _tmpValue_3 = RoomConverters.stringToBigDecimal(_tmp_10);
                if (_tmpValue_3 == null) {
                  throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                }
                final BigDecimal _tmpPercent_3;
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfPercent_3)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getString(_cursorIndexOfPercent_3);
                }
                _tmpPercent_3 = RoomConverters.stringToBigDecimal(_tmp_11);
                if (_tmpPercent_3 == null) {
                  throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                }
                _tmpYear = new CoinValuePercent(_tmpValue_3,_tmpPercent_3);
              }
              _tmpPriceChange = new CoinPriceChange2(_tmpDay,_tmpWeek,_tmpMonth,_tmpYear);
            }
            final CoinValuePercent _tmpMarketCapChange;
            if (_cursor.isNull(_cursorIndexOfValue_4) && _cursor.isNull(_cursorIndexOfPercent_4)) {
              _tmpMarketCapChange = null;
            } else {
              final BigDecimal _tmpValue_4;
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfValue_4)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfValue_4);
              }
              _tmpValue_4 = RoomConverters.stringToBigDecimal(_tmp_12);
              if (_tmpValue_4 == null) {
                throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
              }
              final BigDecimal _tmpPercent_4;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfPercent_4)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfPercent_4);
              }
              _tmpPercent_4 = RoomConverters.stringToBigDecimal(_tmp_13);
              if (_tmpPercent_4 == null) {
                throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
              }
              _tmpMarketCapChange = new CoinValuePercent(_tmpValue_4,_tmpPercent_4);
            }
            final SparkLine2 _tmpSparkLinkWeek;
            if (_cursor.isNull(_cursorIndexOfTimestamps) && _cursor.isNull(_cursorIndexOfPrices)) {
              _tmpSparkLinkWeek = null;
            } else {
              final List<String> _tmpTimestamps;
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfTimestamps)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfTimestamps);
              }
              _tmpTimestamps = RoomConverters.stringToList(_tmp_14);
              if (_tmpTimestamps == null) {
                throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
              }
              final List<String> _tmpPrices;
              final String _tmp_15;
              if (_cursor.isNull(_cursorIndexOfPrices)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfPrices);
              }
              _tmpPrices = RoomConverters.stringToList(_tmp_15);
              if (_tmpPrices == null) {
                throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
              }
              _tmpSparkLinkWeek = new SparkLine2(_tmpTimestamps,_tmpPrices);
            }
            // Argument order matches getAllForUser: priceChange before rank, and marketCapChange
            // before circulatingSupply.
            _item = new FavouriteCoinEntity(_tmpUserId,_tmpId,_tmpCode,_tmpName,_tmpLogoUrl,_tmpPriceCoin,_tmpPrice,_tmpPriceChange,_tmpRank,_tmpMarketCap,_tmpMarketCapChange,_tmpCirculatingSupply,_tmpMaxSupply,_tmpSparkLinkWeek);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed after each emission's read, so repeated table changes do not accumulate open
          // cursors.
          _cursor.close();
        }
      }

      // As in getAllForUser, the pooled query goes back only when the Callable is garbage
      // collected, since every table change re-runs it with the same binding.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Reads one favourite by user and coin id. Both arguments are bound now; on subscription the
  // first matching row becomes the result, and no match becomes an error.
  @Override
  public Single<FavouriteCoinEntity> getCoin(final int userId, final String coinId) {
    final String _sql = "SELECT * FROM favourite_coins WHERE user_id = ? AND id = ?";
    // Pooled query sized for two arguments: user_id at 1 and id at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // A null coinId binds NULL, which no row's id equals, so in that case the Single always fails
    // with EmptyResultSetException.
    if (coinId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, coinId);
    }
    // The Callable builds the entity the same way as the list readers, but stops after one row.
    return RxRoom.createSingle(new Callable<FavouriteCoinEntity>() {
      @Override
      public FavouriteCoinEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
          final int _cursorIndexOfPriceCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "price_coin");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfMarketCap = CursorUtil.getColumnIndexOrThrow(_cursor, "market_cap");
          final int _cursorIndexOfCirculatingSupply = CursorUtil.getColumnIndexOrThrow(_cursor, "circulating_supply");
          final int _cursorIndexOfMaxSupply = CursorUtil.getColumnIndexOrThrow(_cursor, "max_supply");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "day_value");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "day_percent");
          final int _cursorIndexOfValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "week_value");
          final int _cursorIndexOfPercent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "week_percent");
          final int _cursorIndexOfValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "month_value");
          final int _cursorIndexOfPercent_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "month_percent");
          final int _cursorIndexOfValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_value");
          final int _cursorIndexOfPercent_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "year_percent");
          final int _cursorIndexOfValue_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "market_cap_change_value");
          final int _cursorIndexOfPercent_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "market_cap_change_percent");
          final int _cursorIndexOfTimestamps = CursorUtil.getColumnIndexOrThrow(_cursor, "week_spark_line_timestamps");
          final int _cursorIndexOfPrices = CursorUtil.getColumnIndexOrThrow(_cursor, "week_spark_line_prices");
          final FavouriteCoinEntity _result;
          // Only the first row is used. If this user has the id stored under several codes, the
          // others are ignored, and the query has no ORDER BY to fix which one comes first.
          if(_cursor.moveToFirst()) {
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            final String _tmpPriceCoin;
            if (_cursor.isNull(_cursorIndexOfPriceCoin)) {
              _tmpPriceCoin = null;
            } else {
              _tmpPriceCoin = _cursor.getString(_cursorIndexOfPriceCoin);
            }
            final BigDecimal _tmpPrice;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrice);
            }
            _tmpPrice = RoomConverters.stringToBigDecimal(_tmp);
            if (_tmpPrice == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            }
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            final BigDecimal _tmpMarketCap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMarketCap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMarketCap);
            }
            _tmpMarketCap = RoomConverters.stringToBigDecimal(_tmp_1);
            if (_tmpMarketCap == null) {
              throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
            }
            final BigDecimal _tmpCirculatingSupply;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCirculatingSupply)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCirculatingSupply);
            }
            _tmpCirculatingSupply = RoomConverters.stringToBigDecimal(_tmp_2);
            final BigDecimal _tmpMaxSupply;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMaxSupply)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMaxSupply);
            }
            _tmpMaxSupply = RoomConverters.stringToBigDecimal(_tmp_3);
            final CoinPriceChange2 _tmpPriceChange;
            // Same eight-column test as in the list readers: all NULL gives a null price change.
            if (_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfPercent) && _cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfPercent_1) && _cursor.isNull(_cursorIndexOfValue_2) && _cursor.isNull(_cursorIndexOfPercent_2) && _cursor.isNull(_cursorIndexOfValue_3) && _cursor.isNull(_cursorIndexOfPercent_3)) {
              _tmpPriceChange = null;
            } else {
              final CoinValuePercent _tmpDay;
              if (_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfPercent)) {
                _tmpDay = null;
              } else {
                final BigDecimal _tmpValue;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfValue);
                }
                _tmpValue = RoomConverters.stringToBigDecimal(_tmp_4);
                if (_tmpValue == null) {
                  throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                }
                final BigDecimal _tmpPercent;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfPercent)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfPercent);
                }
                _tmpPercent = RoomConverters.stringToBigDecimal(_tmp_5);
                if (_tmpPercent == null) {
                  throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                }
                _tmpDay = new CoinValuePercent(_tmpValue,_tmpPercent);
              }
              final CoinValuePercent _tmpWeek;
              if (_cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfPercent_1)) {
                _tmpWeek = null;
              } else {
                final BigDecimal _tmpValue_1;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfValue_1)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfValue_1);
                }
                _tmpValue_1 = RoomConverters.stringToBigDecimal(_tmp_6);
                if (_tmpValue_1 == null) {
                  throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                }
                final BigDecimal _tmpPercent_1;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfPercent_1)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfPercent_1);
                }
                _tmpPercent_1 = RoomConverters.stringToBigDecimal(_tmp_7);
                if (_tmpPercent_1 == null) {
                  throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                }
                _tmpWeek = new CoinValuePercent(_tmpValue_1,_tmpPercent_1);
              }
              final CoinValuePercent _tmpMonth;
              if (_cursor.isNull(_cursorIndexOfValue_2) && _cursor.isNull(_cursorIndexOfPercent_2)) {
                _tmpMonth = null;
              } else {
                final BigDecimal _tmpValue_2;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfValue_2)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getString(_cursorIndexOfValue_2);
                }
                _tmpValue_2 = RoomConverters.stringToBigDecimal(_tmp_8);
                if (_tmpValue_2 == null) {
                  throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                }
                final BigDecimal _tmpPercent_2;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfPercent_2)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getString(_cursorIndexOfPercent_2);
                }
                _tmpPercent_2 = RoomConverters.stringToBigDecimal(_tmp_9);
                if (_tmpPercent_2 == null) {
                  throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                }
                _tmpMonth = new CoinValuePercent(_tmpValue_2,_tmpPercent_2);
              }
              final CoinValuePercent _tmpYear;
              if (_cursor.isNull(_cursorIndexOfValue_3) && _cursor.isNull(_cursorIndexOfPercent_3)) {
                _tmpYear = null;
              } else {
                final BigDecimal _tmpValue_3;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfValue_3)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getString(_cursorIndexOfValue_3);
                }
                _tmpValue_3 = RoomConverters.stringToBigDecimal(_tmp_10);
                if (_tmpValue_3 == null) {
                  throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                }
                final BigDecimal _tmpPercent_3;
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfPercent_3)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getString(_cursorIndexOfPercent_3);
                }
                _tmpPercent_3 = RoomConverters.stringToBigDecimal(_tmp_11);
                if (_tmpPercent_3 == null) {
                  throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                }
                _tmpYear = new CoinValuePercent(_tmpValue_3,_tmpPercent_3);
              }
              _tmpPriceChange = new CoinPriceChange2(_tmpDay,_tmpWeek,_tmpMonth,_tmpYear);
            }
            final CoinValuePercent _tmpMarketCapChange;
            if (_cursor.isNull(_cursorIndexOfValue_4) && _cursor.isNull(_cursorIndexOfPercent_4)) {
              _tmpMarketCapChange = null;
            } else {
              final BigDecimal _tmpValue_4;
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfValue_4)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfValue_4);
              }
              _tmpValue_4 = RoomConverters.stringToBigDecimal(_tmp_12);
              if (_tmpValue_4 == null) {
                throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
              }
              final BigDecimal _tmpPercent_4;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfPercent_4)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfPercent_4);
              }
              _tmpPercent_4 = RoomConverters.stringToBigDecimal(_tmp_13);
              if (_tmpPercent_4 == null) {
                throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
              }
              _tmpMarketCapChange = new CoinValuePercent(_tmpValue_4,_tmpPercent_4);
            }
            final SparkLine2 _tmpSparkLinkWeek;
            if (_cursor.isNull(_cursorIndexOfTimestamps) && _cursor.isNull(_cursorIndexOfPrices)) {
              _tmpSparkLinkWeek = null;
            } else {
              final List<String> _tmpTimestamps;
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfTimestamps)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfTimestamps);
              }
              _tmpTimestamps = RoomConverters.stringToList(_tmp_14);
              if (_tmpTimestamps == null) {
                throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
              }
              final List<String> _tmpPrices;
              final String _tmp_15;
              if (_cursor.isNull(_cursorIndexOfPrices)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfPrices);
              }
              _tmpPrices = RoomConverters.stringToList(_tmp_15);
              if (_tmpPrices == null) {
                throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
              }
              _tmpSparkLinkWeek = new SparkLine2(_tmpTimestamps,_tmpPrices);
            }
            // Same constructor argument order as in the list readers.
            _result = new FavouriteCoinEntity(_tmpUserId,_tmpId,_tmpCode,_tmpName,_tmpLogoUrl,_tmpPriceCoin,_tmpPrice,_tmpPriceChange,_tmpRank,_tmpMarketCap,_tmpMarketCapChange,_tmpCirculatingSupply,_tmpMaxSupply,_tmpSparkLinkWeek);
          } else {
            _result = null;
          }
          // An empty cursor leaves _result null, which turns into EmptyResultSetException carrying
          // the SQL text. The subscriber receives an error rather than a null value, which a
          // Single cannot emit.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed whether the row was built, missing, or failed on a required value.
          _cursor.close();
        }
      }

      // The pooled two-argument query goes back only when this Callable is garbage collected, so
      // repeated subscriptions reuse the same bound user and coin id.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
