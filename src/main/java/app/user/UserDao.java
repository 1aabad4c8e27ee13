/*
 * Room DAO over the users table that stores whole users, patches auth tokens and reads ids and
 * tokens back, partly as RxJava Flowable, Single, Maybe or Completable streams.
 * updateAuthorizedUser and getIdTokenByUserId both use the IdTokenHolder projection of the id and
 * auth_token columns: the first reads it synchronously to keep the stored token when rewriting a
 * user, the second reads it as a Maybe and maps it to the token through AuthTokenMapper.
 */
package app.user;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.ColumnInfo;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;

import java.util.List;

@Dao
@StabilityInferred(parameters = 0)
public abstract class UserDao {

  @Transaction
  public void saveUser(UserEntity user) {
    insertUser(user);
  }

  @Transaction
  public void updateAuthorizedUser(UserEntity user) {
    // The synchronous query yields null when no row has this id, which is how a user who was never
    // saved is detected.
    IdTokenHolder holder = getIdTokenHolder(user.getId());
    Integer id = holder != null ? Integer.valueOf(holder.getId()) : null;
    if (id == null) {
      throw new IllegalArgumentException("attempt update authorized user, first you must authorize user");
    }

    if (holder.getId() != user.getId()) {
      throw new IllegalArgumentException(
        "attempt update different user, use set instead (" + user.getId() + ", " + holder + ".id)");
    }

    // copy of the given user that carries the stored auth token
    updateUserRecord(UserEntity.copy$default(user, 0, null, false, holder.getAuthToken(), null, null, null, null, null, null, null, 0, 0, null, null, null, null, 0, 0, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, false, null, null, null, -9, 32767, null));
  }

  /**
   * The cast fails with ClassCastException if the mapper returns anything other than a MaybeSource.
   */
  public static final MaybeSource applyMapper(Function1 mapper, Object value) {
    return (MaybeSource) mapper.invoke(value);
  }


  /**
   * REPLACE: inserting a user whose key already exists replaces that row instead of failing.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract void insertUser(UserEntity user);

  /**
   * ABORT: an update that hits a constraint conflict fails instead of being skipped.
   */
  @Update(onConflict = OnConflictStrategy.ABORT)
  public abstract void updateUserRecord(UserEntity user);

  /**
   * Only the auth_token column changes; an unknown userId updates no rows.
   */
  @Query("UPDATE users SET auth_token = :authToken WHERE id = :userId")
  public abstract void updateAuthToken(int userId, String authToken);

  /**
   * Room re-emits on this Flowable whenever the users table changes.
   */
  @Query("SELECT * FROM users WHERE id = :userId")
  public abstract Flowable<UserEntity> getUserById(int userId);

  @Query("SELECT id FROM users")
  public abstract Single<List<Integer>> getAllUserIds();

  @Query("DELETE FROM users WHERE id = :id")
  public abstract Completable deleteUser(int id);

  @Query("SELECT id, auth_token FROM users WHERE id = :userId")
  public abstract Maybe<IdTokenHolder> getIdTokenHolderMaybe(int userId);

  @Query("SELECT id, auth_token FROM users WHERE id = :userId")
  public abstract IdTokenHolder getIdTokenHolder(int userId);

  /**
   * Emits the user's token, or completes empty when no row matches or the stored token is null.
   */
  public final Maybe<String> getIdTokenByUserId(final int userId) {
    Maybe<IdTokenHolder> holderMaybe = getIdTokenHolderMaybe(userId);
    final Function1 mapper = AuthTokenMapper.INSTANCE;
    Maybe tokenSingle = holderMaybe.flatMap(value -> UserDao.applyMapper(mapper, value));
    return tokenSingle;
  }

  /**
   * Room projection filled by column name from id and auth_token, compared by both values.
   */
  public static final class IdTokenHolder {
    @ColumnInfo(name = "id")
    public final int id;

    @ColumnInfo(name = "auth_token")
    public final String token;

    public IdTokenHolder(int id, String token) {
      this.id = id;
      this.token = token;
    }

    public final int getId() {
      return id;
    }

    public final String getAuthToken() {
      return token;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }

      if (!(other instanceof IdTokenHolder)) {
        return false;
      }

      IdTokenHolder otherHolder = (IdTokenHolder) other;
      if (id != otherHolder.id) {
        return false;
      }

      if (!Intrinsics.areEqual(token, otherHolder.token)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      // Example: id 7 with a null token hashes to 7 * 31 + 0 = 217.
      int result = id;
      result *= 31;
      result += token == null ? 0 : token.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "IdTokenHolder(id=" + id + ", token=" + token + ")";
    }
  }
}
