package com.evrimex.threecommas.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;
import bot.model.BotType;
import com.evrimex.threecommas.models.bots.DcaBot;

import app.analytics.AppScreen;

import java.math.BigDecimal;
import java.util.Objects;

import app.trade.TradeStrategy;

@StabilityInferred(parameters = 0)
public abstract class AppEvent implements Parcelable
{
    public static enum SettingKind
    {
        INTERVAL("interval"),
        CURRENCY("currency"),
        AMOUNT("amount"),
        CARD("card");

        /**
         * Lowercase string form kept beside each constant. It is separate from name(), so renaming
         * a constant leaves this value unchanged.
         */
        public final String value;

        private SettingKind(String value)
        {
            this.value = value;
        }

        public final String getValue()
        {
            return value;
        }

        public static SettingKind[] getAll()
        {
            // values() builds a new array on each call, so a caller can change the result without
            // affecting the enum.
            return values();
        }
    }

    public static enum BotStrategy
    {
        /**
         * The value string is kept as written and returned unchanged by getValue. It is not
         * derived from the constant name.
         */
        DCA_PRESETS("dca_presetes"),
        DCA_COMPOSITE("dca_composite"),
        DCA_SIMPLE("dca_simple"),
        GRID("grid"),
        UNKNOWN("unknown");

        public final String value;

        private BotStrategy(String value)
        {
            this.value = value;
        }

        public final String getValue()
        {
            return value;
        }

        /**
         * Returns a new array on each call, like values().
         */
        public static BotStrategy[] allValues()
        {
            return values();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CreateFirstBotClicked extends AppEvent
    {
        public static final Creator<CreateFirstBotClicked> CREATOR = new CreateFirstBotClickedCreator();
        public final BotType botType;

        public CreateFirstBotClicked(BotType botType)
        {
            super(null);
            this.botType = botType;
        }

        public final BotType getBotType()
        {
            return botType;
        }

        /**
         * 0 means the parcel holds no file descriptors.
         */
        public int describeContents()
        {
            return 0;
        }

        public boolean equals(Object o)
        {
            if (o == this)
                return true;
            if (!(o instanceof CreateFirstBotClicked))
                return false;
            CreateFirstBotClicked other = (CreateFirstBotClicked)o;
            // Enum constants compare by reference, so a null botType equals only another null,
            // while hashCode throws on it.
            return botType == other.botType ? true : false;
        }

        public int hashCode()
        {
            return botType.hashCode();
        }

        public String toString()
        {
            return "CreateFirstBotClicked(botType=" + botType + ')';
        }

        public void writeToParcel(Parcel out, int flags)
        {
            // The parcel stores the constant's name(), not its ordinal, so reordering constants is
            // harmless but renaming one is not. A null botType throws here.
            out.writeString(botType.name());
        }

        public static final class CreateFirstBotClickedCreator implements Creator<CreateFirstBotClicked>
        {
            @Override
            public final CreateFirstBotClicked createFromParcel(Parcel parcel)
            {
                // valueOf needs the exact constant name that writeToParcel stored. Renaming a
                // BotType constant makes parcels written earlier throw IllegalArgumentException. A
                // null string throws NullPointerException.
                return new CreateFirstBotClicked(BotType.valueOf(parcel.readString()));
            }

            @Override
            public final CreateFirstBotClicked[] newArray(int size)
            {
                return new CreateFirstBotClicked[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CreateTradeOnTerminalClicked extends AppEvent
    {
        public static final Creator<CreateTradeOnTerminalClicked> CREATOR = new CreateTradeOnTerminalClickedCreator();
        public final TradeStrategy tradeType;

        public CreateTradeOnTerminalClicked(TradeStrategy tradeType)
        {
            super(null);
            this.tradeType = tradeType;
        }

        public final TradeStrategy getTradeType()
        {
            return tradeType;
        }

        public int describeContents()
        {
            return 0;
        }

        public boolean equals(Object o)
        {
            if (o == this)
                return true;
            if (!(o instanceof CreateTradeOnTerminalClicked))
                return false;
            CreateTradeOnTerminalClicked other = (CreateTradeOnTerminalClicked)o;
            // Enum comparison by reference. The hash below throws if tradeType is null.
            return tradeType == other.tradeType ? true : false;
        }

        public int hashCode()
        {
            return tradeType.hashCode();
        }

        public String toString()
        {
            return "CreateTradeOnTerminalClicked(tradeType=" + tradeType + ')';
        }

        public void writeToParcel(Parcel out, int flags)
        {
            out.writeString(tradeType.name());
        }

        public static final class CreateTradeOnTerminalClickedCreator implements Creator<CreateTradeOnTerminalClicked>
        {
            @Override
            public final CreateTradeOnTerminalClicked createFromParcel(Parcel parcel)
            {
                // Same rule as for BotType: the string must match a TradeStrategy constant name
                // exactly, or valueOf throws.
                return new CreateTradeOnTerminalClicked(TradeStrategy.valueOf(parcel.readString()));
            }

            @Override
            public final CreateTradeOnTerminalClicked[] newArray(int size)
            {
                return new CreateTradeOnTerminalClicked[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CreateTradeOnTradesClicked extends AppEvent
    {
        /**
         * equals and hashCode are not overridden, so equality is identity. The creator returns
         * this instance, so a parceled copy still compares equal to it.
         */
        public static final CreateTradeOnTradesClicked INSTANCE = new CreateTradeOnTradesClicked();
        public static final Creator<CreateTradeOnTradesClicked> CREATOR = new CreateTradeOnTradesClickedCreator();

        public CreateTradeOnTradesClicked()
        {
            super(null);
        }

        public int describeContents()
        {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags)
        {
            // A stateless event only writes a marker value.
            out.writeInt(1);
        }

        public static final class CreateTradeOnTradesClickedCreator implements Creator<CreateTradeOnTradesClicked>
        {
            @Override
            public final CreateTradeOnTradesClicked createFromParcel(Parcel parcel)
            {
                // Reads and drops the marker so the parcel position moves past it just as the
                // write did. Skipping this read would misalign whatever follows in the same
                // parcel. The shared instance is returned instead of a new object.
                parcel.readInt();
                return CreateTradeOnTradesClicked.INSTANCE;
            }

            @Override
            public final CreateTradeOnTradesClicked[] newArray(int size)
            {
                return new CreateTradeOnTradesClicked[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CurrenciesOpened extends AppEvent
    {
        public static final Creator<CurrenciesOpened> CREATOR = new CurrenciesOpenedCreator();
        public final AppScreen openedFrom;

        public CurrenciesOpened(AppScreen openedFrom)
        {
            super(null);
            this.openedFrom = openedFrom;
        }

        public final AppScreen getOpenedFrom()
        {
            return openedFrom;
        }

        public int describeContents()
        {
            return 0;
        }

        public boolean equals(Object o)
        {
            if (o == this)
                return true;
            if (!(o instanceof CurrenciesOpened))
                return false;
            CurrenciesOpened other = (CurrenciesOpened)o;
            // Enum comparison by reference. hashCode and writeToParcel both dereference
            // openedFrom, so it must not be null.
            return openedFrom == other.openedFrom ? true : false;
        }

        public int hashCode()
        {
            return openedFrom.hashCode();
        }

        public String toString()
        {
            return "CurrenciesOpened(openedFrom=" + openedFrom + ')';
        }

        public void writeToParcel(Parcel out, int flags)
        {
            out.writeString(openedFrom.name());
        }

        public static final class CurrenciesOpenedCreator implements Creator<CurrenciesOpened>
        {
            @Override
            public final CurrenciesOpened createFromParcel(Parcel parcel)
            {
                // A renamed AppScreen constant, or a null string, makes this throw rather than
                // fall back to a default.
                return new CurrenciesOpened(AppScreen.valueOf(parcel.readString()));
            }

            @Override
            public final CurrenciesOpened[] newArray(int size)
            {
                return new CurrenciesOpened[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CurrencyViewOpened extends AppEvent
    {
        public static final Creator<CurrencyViewOpened> CREATOR = new CurrencyViewOpenedCreator();
        public final AppScreen openedFrom;
        public final String currency;

        public CurrencyViewOpened(AppScreen openedFrom, String currency)
        {
            super(null);
            this.openedFrom = openedFrom;
            this.currency = currency;
        }

        public final String getCurrency()
        {
            return currency;
        }

        public final AppScreen getOpenedFrom()
        {
            return openedFrom;
        }

        public int describeContents()
        {
            return 0;
        }

        public boolean equals(Object o)
        {
            if (o == this)
                return true;
            if (!(o instanceof CurrencyViewOpened))
                return false;
            CurrencyViewOpened other = (CurrencyViewOpened)o;
            return openedFrom != other.openedFrom ? false : Objects.equals(currency, other.currency);
        }

        public int hashCode()
        {
            // For example, openedFrom hashing to 10 and currency to 3 give 313. A null currency
            // throws here, even though equals and the parcel both accept it.
            return openedFrom.hashCode() * 31 + currency.hashCode();
        }

        public String toString()
        {
            return "CurrencyViewOpened(openedFrom=" + openedFrom + ", currency=" + currency + ')';
        }

        public void writeToParcel(Parcel out, int flags)
        {
            out.writeString(openedFrom.name());
            out.writeString(currency);
        }

        public static final class CurrencyViewOpenedCreator implements Creator<CurrencyViewOpened>
        {
            @Override
            public final CurrencyViewOpened createFromParcel(Parcel parcel)
            {
                // openedFrom is read first and currency second, matching the write order. currency
                // may come back null because writeString accepts null.
                return new CurrencyViewOpened(AppScreen.valueOf(parcel.readString()), parcel.readString());
            }

            @Override
            public final CurrencyViewOpened[] newArray(int size)
            {
                return new CurrencyViewOpened[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DashboardOpened extends AppEvent
    {
        /**
         * equals is not overridden, so only the same object compares equal. The creator returns
         * this instance, so a round trip through a parcel keeps that identity.
         */
        public static final DashboardOpened INSTANCE = new DashboardOpened();
        public static final Creator<DashboardOpened> CREATOR = new DashboardOpenedCreator();

        public DashboardOpened()
        {
            super(null);
        }

        public int describeContents()
        {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags)
        {
            // A stateless event only writes a marker value.
            out.writeInt(1);
        }

        public static final class DashboardOpenedCreator implements Creator<DashboardOpened>
        {
            @Override
            public final DashboardOpened createFromParcel(Parcel parcel)
            {
                // Consumes the marker written by writeToParcel so the read position matches the
                // write.
                parcel.readInt();
                return DashboardOpened.INSTANCE;
            }

            @Override
            public final DashboardOpened[] newArray(int size)
            {
                return new DashboardOpened[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DcaBotCreated extends AppEvent
    {
        public static final Creator<DcaBotCreated> CREATOR = new DcaBotCreatedCreator();
        public final DcaBot bot;

        public DcaBotCreated(DcaBot bot)
        {
            super(null);
            this.bot = bot;
        }

        public final DcaBot getBot()
        {
            return bot;
        }

        public int describeContents()
        {
            return 0;
        }

        public boolean equals(Object o)
        {
            if (o == this)
                return true;
            if (!(o instanceof DcaBotCreated))
                return false;
            DcaBotCreated other = (DcaBotCreated)o;
            // Equality and the hash below rest entirely on DcaBot's equals and hashCode. A null
            // bot compares equal to another null bot but throws in hashCode and writeToParcel.
            return !Objects.equals(bot, other.bot) ? false : true;
        }

        public int hashCode()
        {
            return bot.hashCode();
        }

        public String toString()
        {
            return "DcaBotCreated(bot=" + bot + ')';
        }

        public void writeToParcel(Parcel out, int flags)
        {
            // No tag or length goes in before the bot. DcaBot's own writeToParcel decides the
            // layout, and the creator reads it back with DcaBot.CREATOR, so both sides follow
            // DcaBot's format.
            bot.writeToParcel(out, flags);
        }

        public static final class DcaBotCreatedCreator implements Creator<DcaBotCreated>
        {
            @Override
            public final DcaBotCreated createFromParcel(Parcel parcel)
            {
                // Reads exactly what DcaBot.writeToParcel wrote, starting at the current position.
                return new DcaBotCreated(DcaBot.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final DcaBotCreated[] newArray(int size)
            {
                return new DcaBotCreated[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DcaBotDeleteClicked extends AppEvent
    {
        public static final Creator<DcaBotDeleteClicked> CREATOR = new DcaBotDeleteClickedCreator();
        public final DcaBot bot;

        public DcaBotDeleteClicked(DcaBot bot)
        {
            super(null);
            this.bot = bot;
        }

        public final DcaBot getBot()
        {
            return bot;
        }

        public int describeContents()
        {
            return 0;
        }

        public boolean equals(Object o)
        {
            if (o == this)
                return true;
            if (!(o instanceof DcaBotDeleteClicked))
                return false;
            DcaBotDeleteClicked other = (DcaBotDeleteClicked)o;
            return !Objects.equals(bot, other.bot) ? false : true;
        }

        public int hashCode()
        {
            return bot.hashCode();
        }

        public String toString()
        {
            return "DcaBotDeleteClicked(bot=" + bot + ')';
        }

        public void writeToParcel(Parcel out, int flags)
        {
            // Same layout as DcaBotCreated: the bot's fields only, with nothing to tell the event
            // types apart inside the parcel.
            bot.writeToParcel(out, flags);
        }

        public static final class DcaBotDeleteClickedCreator implements Creator<DcaBotDeleteClicked>
        {
            @Override
            public final DcaBotDeleteClicked createFromParcel(Parcel parcel)
            {
                return new DcaBotDeleteClicked(DcaBot.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final DcaBotDeleteClicked[] newArray(int size)
            {
                return new DcaBotDeleteClicked[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DcaBotDeleted extends AppEvent
    {
        public static final Creator<DcaBotDeleted> CREATOR = new DcaBotDeletedCreator();
        public final int botId;

        public DcaBotDeleted(int botId)
        {
            super(null);
            this.botId = botId;
        }

        public int describeContents()
        {
            return 0;
        }

        public boolean equals(Object o)
        {
            if (o == this)
                return true;
            if (!(o instanceof DcaBotDeleted))
                return false;
            DcaBotDeleted other = (DcaBotDeleted)o;
            return botId != other.botId ? false : true;
        }

        public int hashCode()
        {
            // The id itself is the hash, so equal ids give equal hashes, and no null case exists
            // for the int.
            return botId;
        }

        public String toString()
        {
            return "DcaBotDeleted(botId=" + botId + ')';
        }

        public void writeToParcel(Parcel out, int flags)
        {
            // A single int is the whole payload, read back with readInt in the creator.
            out.writeInt(botId);
        }

        public static final class DcaBotDeletedCreator implements Creator<DcaBotDeleted>
        {
            @Override
            public final DcaBotDeleted createFromParcel(Parcel parcel)
            {
                return new DcaBotDeleted(parcel.readInt());
            }

            @Override
            public final DcaBotDeleted[] newArray(int size)
            {
                return new DcaBotDeleted[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DcaBotDisableClicked extends AppEvent
    {
        public static final Creator<DcaBotDisableClicked> CREATOR = new DcaBotDisableClickedCreator();
        public final DcaBot bot;

        public DcaBotDisableClicked(DcaBot bot)
        {
            super(null);
            this.bot = bot;
        }

        public final DcaBot getBot()
        {
            return bot;
        }

        public int describeContents()
        {
            return 0;
        }

        public boolean equals(Object o)
        {
            if (o == this)
                return true;
            if (!(o instanceof DcaBotDisableClicked))
                return false;
            DcaBotDisableClicked other = (DcaBotDisableClicked)o;
            return !Objects.equals(bot, other.bot) ? false : true;
        }

        public int hashCode()
        {
            return bot.hashCode();
        }

        public String toString()
        {
            return "DcaBotDisableClicked(bot=" + bot + ')';
        }

        public void writeToParcel(Parcel out, int flags)
        {
            // The bot is written with DcaBot's own format, and the creator reads it back through
            // DcaBot.CREATOR.
            bot.writeToParcel(out, flags);
        }

        public static final class DcaBotDisableClickedCreator implements Creator<DcaBotDisableClicked>
        {
            @Override
            public final DcaBotDisableClicked createFromParcel(Parcel parcel)
            {
                return new DcaBotDisableClicked(DcaBot.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final DcaBotDisableClicked[] newArray(int size)
            {
                return new DcaBotDisableClicked[size];
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CreateBotOnTerminalClicked extends AppEvent
    {
        public static final Creator<CreateBotOnTerminalClicked> CREATOR = new CreateBotOnTerminalClickedCreator();
        public final BotType botType;
        public final String accountName;
        public final String marketName;
        public final BigDecimal amount;
        public final BigDecimal percentage;
        public final String strategyType;

        public CreateBotOnTerminalClicked(BotType botType, String accountName, String marketName, BigDecimal amount, BigDecimal percentage, String strategyType)
        {
            super(null);
            this.botType = botType;
            this.accountName = accountName;
            this.marketName = marketName;
            this.amount = amount;
            this.percentage = percentage;
            this.strategyType = strategyType;
        }

        public final String getAccountName()
        {
            return accountName;
        }

        public final BigDecimal getAmount()
        {
            return amount;
        }

        public final BotType getBotType()
        {
            return botType;
        }

        public final String getMarketName()
        {
            return marketName;
        }

        public int describeContents()
        {
            return 0;
        }

        public final BigDecimal getPercentage()
        {
            return percentage;
        }

        public boolean equals(Object o)
        {
            if (o == this)
                return true;
            if (!(o instanceof CreateBotOnTerminalClicked))
                return false;
            CreateBotOnTerminalClicked other = (CreateBotOnTerminalClicked)o;
            // Enum constants are singletons, so reference comparison is enough for botType. The
            // other fields use Objects.equals and so allow null.
            if (botType != other.botType)
                return false;
            if (!Objects.equals(accountName, other.accountName))
                return false;
            if (!Objects.equals(marketName, other.marketName))
                return false;
            if (!Objects.equals(amount, other.amount))
                return false;
            if (!Objects.equals(percentage, other.percentage))
                return false;
            if (!Objects.equals(strategyType, other.strategyType))
                return false;
            return true;
        }

        public final String getStrategyType()
        {
            return strategyType;
        }

        /**
         * botType, accountName and marketName are dereferenced, so a null in any of them throws
         * here, even though equals accepts nulls. The last three fields count as 0 when null. For
         * example, field hashes 1, 2, 3 with the rest null give 33, then 1026, then 31806, 985986
         * and 30565566. Overflow wraps silently.
         */
        public int hashCode()
        {
            int result = botType.hashCode();
            result = result * 31 + accountName.hashCode();
            result = result * 31 + marketName.hashCode();
            BigDecimal amountValue = amount;
            int n = ((result * 31 + (amountValue != null ? amountValue.hashCode() : 0)) * 31);
            BigDecimal bigDecimal = percentage;
            n = (n + (bigDecimal != null ? bigDecimal.hashCode() : 0)) * 31;
            String string = strategyType;
            n = n + (string != null ? string.hashCode() : 0);
            return n;
        }

        public String toString()
        {
            return "CreateBotOnTerminalClicked(botType=" + botType + ", accountName=" + accountName + ", marketName=" + marketName + ", amount=" + amount + ", percentage=" + percentage + ", strategyType=" + strategyType + ')';
        }

        /**
         * This order is the parcel layout shared with the creator below. A field added here must
         * be read at the same position there.
         */
        public void writeToParcel(Parcel out, int flags)
        {
            out.writeString(botType.name());
            out.writeString(accountName);
            out.writeString(marketName);
            // BigDecimal is Serializable, so a null amount or percentage comes back as null.
            // Serialization keeps the scale, which matters because BigDecimal.equals treats 1.0
            // and 1.00 as different values.
            out.writeSerializable(amount);
            out.writeSerializable(percentage);
            out.writeString(strategyType);
        }

        public static final class CreateBotOnTerminalClickedCreator implements Creator<CreateBotOnTerminalClicked>
        {
            @Override
            public final CreateBotOnTerminalClicked createFromParcel(Parcel parcel)
            {
                // Java evaluates arguments left to right, so the reads run in the order
                // writeToParcel wrote them: botType name, accountName, marketName, amount,
                // percentage, strategyType. Moving any read or write shifts every field after it.
                return new CreateBotOnTerminalClicked(BotType.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), (BigDecimal)parcel.readSerializable(), (BigDecimal)parcel.readSerializable(), parcel.readString());
            }

            @Override
            public final CreateBotOnTerminalClicked[] newArray(int size)
            {
                return new CreateBotOnTerminalClicked[size];
            }
        }
    }
}
